/*
 * Checks that the id, PIN and confirmation are filled and that the two PINs match, then shows the
 * loader and asks the activity-scoped LoginViewModel to register. The pinRegister result closes
 * the loader; an Int result sets the shared selectedIndex to 6, and anything else shows the
 * failure toast. Login and Skip make no request: one sets selectedIndex to 6, the other goes back.
 * The checks run in order, so an empty field is reported before a mismatch.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UserIdPinRegisterBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Registering a user id and PIN (login type 7); after it, or with "Login", the login form (type 6)
 * follows.
 */
class UserIdPinRegisterFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, before onViewCreated reads it; any earlier access throws.
     */
    private lateinit var binding: UserIdPinRegisterBinding
    private val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): UserIdPinRegisterFragment = UserIdPinRegisterFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UserIdPinRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtIdPinRegister.setOnClickListener { submit() }
        binding.txtIdPinLogin.setOnClickListener { viewModel.selectedIndex.value = 6 }
        binding.txtIdPinSkip.setOnClickListener { requireActivity().onBackPressed() }
        // A registered id has no playlists yet, so it goes on to the login form to log in
        viewModel.pinRegister.observe(viewLifecycleOwner) {
            releaseLoader()
            if (it is Int) {
                viewModel.selectedIndex.value = 6
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        val id = binding.edtLoginId.text.toString().trim()
        val pin = binding.edtLoginPwd.text.toString().trim()
        val confirmPin = binding.edtLoginConfirmPwd.text.toString().trim()
        // All three trimmed fields must be non-empty, so a blank confirmation gets the
        // fill-all-details toast rather than the mismatch message.
        if (id.isEmpty() || pin.isEmpty() || confirmPin.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        // Compared after trimming, so "1234 " and "1234" match, while "1234" and "1243" stop here
        // without a request.
        if (pin != confirmPin) {
            requireContext().showToast(R.string.parental_password_mismatch)
            return
        }
        // Shown only after both checks pass, so neither early return leaves a loader on screen for
        // the observer to close.
        showLoader()
        viewModel.registerWithPin(id, pin)
    }
}
