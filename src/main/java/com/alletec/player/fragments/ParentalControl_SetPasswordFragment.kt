/*
 * Checks a new password typed twice and stores it under the same preference key the other parental
 * screens compare against. It then clears prefs.isPasswordRequired and moves the shared state to
 * the options screen. Cancel raises closeScreenEvent without storing anything.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentParentalControlSetPasswordBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ContentViewModel
import com.dorvobex.easy.player.R
import constants.PreferenceKey
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * First use of parental control: the password is typed twice and stored, then the options show.
 */
class ParentalControl_SetPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentParentalControlSetPasswordBinding
    private val viewModel: ContentViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_SetPasswordFragment = ParentalControl_SetPasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParentalControlSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPCSetPwdSubmit.setOnClickListener {
            val password = binding.edtPCSetPwd.text.toString()
            // The empty check runs first, so two empty fields give the empty-password toast
            // instead of passing as a match. With abc and abd typed, the mismatch toast shows and
            // nothing is stored.
            when {
                password.isEmpty() -> requireContext().showToast(R.string.parental_password_empty)
                password != binding.edtPCSetConfirmPwd.text.toString() ->
                    requireContext().showToast(R.string.parental_password_mismatch)
                else -> {
                    AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, password)
                    // Cleared here as in the password screen, so the options open without asking
                    // for the password just set.
                    prefs.isPasswordRequired = false
                    requireContext().showToast(R.string.parental_password_saved)
                    viewModel.parentalControlState.value = ContentViewModel.PARENTAL_OPTIONS
                }
            }
        }
        binding.btnPCSetPwdCancel.setOnClickListener { viewModel.closeScreenEvent.value = true }
        binding.edtPCSetPwd.requestFocus()
    }
}
