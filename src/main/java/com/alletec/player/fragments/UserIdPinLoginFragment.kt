/*
 * Collects a user id and PIN, refuses to send unless both are filled, then shows the loader and
 * asks the activity-scoped LoginViewModel to log in. The pinLogin result closes the loader and
 * either sets loginSucceeded or shows the failure toast. Register and Skip make no request: one
 * sets the shared selectedIndex to 7, the other goes back. Because the view model is shared
 * through Koin, every login fragment of the same activity reads and writes the same selectedIndex
 * and loginSucceeded.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentUserIdPinLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** User id and PIN login (login type 6); "Register" opens the registration form (type 7). */
class UserIdPinLoginFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, which is why listeners and
     * observers are only attached in onViewCreated.
     */
    private lateinit var binding: FragmentUserIdPinLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): UserIdPinLoginFragment = UserIdPinLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUserIdPinLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtIdPinLogin.setOnClickListener { submit() }
        binding.txtIdPinRegister.setOnClickListener { viewModel.selectedIndex.value = 7 }
        binding.txtIdPinSkip.setOnClickListener { requireActivity().onBackPressed() }
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed and
        // never reaches a binding from an old view.
        viewModel.pinLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            // Only an Int result counts as success; any other value, null or an error object
            // alike, ends in the failure toast.
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        val id = binding.edtLoginId.text.toString().trim()
        val pin = binding.edtLoginPwd.text.toString().trim()
        // Both values are trimmed first, so an id of only spaces counts as empty, and returning
        // here leaves no loader open.
        if (id.isEmpty() || pin.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        viewModel.loginWithPin(id, pin)
    }
}
