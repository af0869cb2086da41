/*
 * Runs three checks in a fixed order on submit. When all pass, it replaces the stored parental
 * password and sets parentalControlState on the shared ContentViewModel to the options screen.
 * Cancel sets the same state without saving. Each failed check shows its own toast and leaves the
 * fields as they were typed.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ParentalControlChangePasswordBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ContentViewModel
import com.dorvobex.easy.player.R
import constants.PreferenceKey
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Replaces the parental password: the old one must match the stored one and the new one is typed
 * twice.
 */
class ParentalControl_ChangePasswordFragment : BaseFragment() {

    private lateinit var binding: ParentalControlChangePasswordBinding
    private val viewModel: ContentViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_ChangePasswordFragment = ParentalControl_ChangePasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParentalControlChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnChangePwdSubmit.setOnClickListener {
            // The text is not trimmed, so spaces count as part of the password, both in the
            // old-password check and in the new value.
            val newPassword = binding.edtNewPwd.text.toString()
            // The first failing check wins. A wrong old password is reported even if the new
            // fields are also empty or differ. With a right old password and an empty new one, the
            // empty-password toast comes before any mismatch test.
            when {
                // An exact string comparison against the stored value.
                binding.edtOldPwd.text.toString() != AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD) ->
                    requireContext().showToast(R.string.parental_password_wrong)
                newPassword.isEmpty() -> requireContext().showToast(R.string.parental_password_empty)
                newPassword != binding.edtConfirmNewPwd.text.toString() ->
                    requireContext().showToast(R.string.parental_password_mismatch)
                else -> {
                    AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, newPassword)
                    requireContext().showToast(R.string.parental_password_changed)
                    // Moves the shared state to the options screen once the new password is saved.
                    viewModel.parentalControlState.value = ContentViewModel.PARENTAL_OPTIONS
                }
            }
        }
        binding.btnChangePwdCancel.setOnClickListener {
            viewModel.parentalControlState.value = ContentViewModel.PARENTAL_OPTIONS
        }
        binding.edtOldPwd.requestFocus()
    }
}
