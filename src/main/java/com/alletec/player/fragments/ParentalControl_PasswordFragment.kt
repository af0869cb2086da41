/*
 * Compares the typed text with the password stored in AppPreferences. On a match it clears
 * prefs.isPasswordRequired and moves the shared ContentViewModel state to the options screen.
 * Otherwise it shows a toast and stays. Cancel raises closeScreenEvent.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ParentalControlPasswordBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ContentViewModel
import com.dorvobex.easy.player.R
import constants.PreferenceKey
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Asks for the stored parental password before the options; a right one is not asked again in
 * this run of the app.
 */
class ParentalControl_PasswordFragment : BaseFragment() {

    private lateinit var binding: ParentalControlPasswordBinding
    private val viewModel: ContentViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_PasswordFragment = ParentalControl_PasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParentalControlPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPCPwdSubmit.setOnClickListener {
            // The comparison is exact and untrimmed, and the field is not cleared after a wrong
            // try.
            if (binding.edtPCPwd.text.toString() == AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)) {
                // The flag is cleared before the state changes, so anything reacting to the new
                // state already sees that no password is required.
                prefs.isPasswordRequired = false
                viewModel.parentalControlState.value = ContentViewModel.PARENTAL_OPTIONS
            } else {
                requireContext().showToast(R.string.parental_password_wrong)
            }
        }
        // Cancel leaves the state as it is and asks, through the shared view model, for the whole
        // screen to close.
        binding.btnPCPwdCancel.setOnClickListener { viewModel.closeScreenEvent.value = true }
        binding.edtPCPwd.requestFocus()
    }
}
