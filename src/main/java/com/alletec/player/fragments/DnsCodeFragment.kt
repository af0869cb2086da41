/*
 * Sends one typed code to the shared LoginViewModel and shows the result it reports on codeLogin.
 * An Int result marks the login as done through loginSucceeded, and any other result shows a
 * failure toast. The isCodeLogin flag is fixed in the arguments at creation and picks which kind
 * of code the view model is asked to check.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LoginCodeBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Login with a code: a DNS code (login type 2, the universal code mode) or, with isCodeLogin,
 * the app's login code (login type 9).
 */
class DnsCodeFragment : BaseFragment() {
    private lateinit var binding: LoginCodeBinding
    /**
     * Shared with the hosting activity, so loginSucceeded set here reaches the other observers of
     * the same view model.
     */
    private val viewModel by sharedViewModel<LoginViewModel>()

    /**
     * A fragment without arguments counts as false, the DNS code mode.
     */
    private val isCodeLogin: Boolean
        get() = arguments?.getBoolean(ARG_IS_CODE_LOGIN) ?: false

    companion object {
        private const val ARG_IS_CODE_LOGIN = "isCodeLogin"

        @JvmStatic
        fun newInstance(isCodeLogin: Boolean = false): DnsCodeFragment = DnsCodeFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_IS_CODE_LOGIN, isCodeLogin) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLoginWithCodeSubmit.setOnClickListener { submit() }
        // Bound to the view's lifecycle, so the observer goes with the view. The loader shown in
        // submit is released on every result, whether it succeeds or not.
        viewModel.codeLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            // Only an Int counts as success; null or a value of any other type is a failure.
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        // The code is trimmed, so a code of only spaces counts as empty and is rejected before any
        // request.
        val code = binding.edtLoginCode.text.toString().trim()
        if (code.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        viewModel.loginWithCode(isCodeLogin, code)
    }
}
