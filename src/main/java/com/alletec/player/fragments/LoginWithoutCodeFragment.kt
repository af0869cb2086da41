/*
 * Inflates the login-without-code layout and returns its root view. Koin's sharedViewModel scopes
 * the LoginViewModel to the host activity, so the same instance is shared with other fragments
 * there.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentLoginWithoutCodeBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginWithoutCodeFragment : BaseFragment() {
    private lateinit var binding: FragmentLoginWithoutCodeBinding
    val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): LoginWithoutCodeFragment =
            LoginWithoutCodeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentLoginWithoutCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

}
