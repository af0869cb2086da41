/*
 * Trims the typed activation code and, if it is not blank, shows the loader and asks the
 * LoginViewModel shared with the activity to activate the device with that code and the app name.
 * The answer comes back through deviceLogin: an Int counts as success and sets loginSucceeded, and
 * any other value shows an authentication failure.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentActivateDeviceLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Device activation (login type 8): the activation code the backend issued for this device. */
class ActivateDeviceLoginFragment : BaseFragment() {
    private lateinit var binding: FragmentActivateDeviceLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): ActivateDeviceLoginFragment = ActivateDeviceLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentActivateDeviceLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLoginCodeSubmit.setOnClickListener { submit() }
        // Skip leaves the screen the same way the back key does.
        binding.btnLoginSkip.setOnClickListener { requireActivity().onBackPressed() }
        // Every emission releases the loader first, whatever the outcome, so the loader shown by
        // submit always comes down; the observer lives only as long as the view.
        viewModel.deviceLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        val code = binding.edtLoginActiveCode.text.toString().trim()
        // A blank code, spaces included, is refused before any request is made.
        if (code.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        viewModel.activateDeviceLogin(code, resources.getString(R.string.app_name))
    }
}
