/*
 * Three buttons that only write to the activity-scoped ContentViewModel. Two set
 * parentalControlState to the change-password or categories screen, and cancel raises
 * closeScreenEvent. The fragment keeps no state of its own; what each state shows is decided by
 * the observers of the view model.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ParentalControlSelectOptionBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ContentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The parental control options: change the password, or lock categories. */
class ParentalControl_SelectOptionFragment : BaseFragment() {

    private lateinit var binding: ParentalControlSelectOptionBinding
    private val viewModel: ContentViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_SelectOptionFragment = ParentalControl_SelectOptionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParentalControlSelectOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOptionChangePwd.setOnClickListener {
            viewModel.parentalControlState.value = ContentViewModel.PARENTAL_CHANGE_PASSWORD
        }
        binding.btnOptionLoadCategory.setOnClickListener {
            viewModel.parentalControlState.value = ContentViewModel.PARENTAL_CATEGORIES
        }
        binding.btnPcPwdCancel.setOnClickListener { viewModel.closeScreenEvent.value = true }
        // Focus starts on the categories button, so on a remote the first press of OK opens
        // category locking.
        binding.btnOptionLoadCategory.requestFocus()
    }
}
