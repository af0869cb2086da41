/*
 * Reads the four Xtream fields, refuses to send unless all are filled, then shows the loader and
 * asks the activity-scoped LoginViewModel to log in with them. The xstreamLogin result closes the
 * loader and is matched by value: 3 marks the login as succeeded, 4 shows the
 * account-no-longer-active message, and everything else shows the generic failure toast. Success
 * is reported by setting the shared loginSucceeded, not by moving on from here.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.XstreamPlaylistLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Xtream Codes login (login type 0): playlist name, username, password and the server URL. */
class XstreamLoginFragment : BaseFragment() {
    private lateinit var binding: XstreamPlaylistLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): XstreamLoginFragment = XstreamLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = XstreamPlaylistLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnXstreamSubmit.setOnClickListener { submit() }
        // Bound to the view's lifecycle, so the observer is removed with the view.
        viewModel.xstreamLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            // Matched against Int constants, so any value other than exactly 3 or 4, null or a
            // non-Int included, falls to else.
            when (it) {
                3 -> viewModel.loginSucceeded.value = true
                4 -> requireContext().showToast(R.string.error_account_no_longer_active)
                else -> requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        val playlistName = binding.edtXstreamPlaylistName.text.toString().trim()
        val username = binding.edtXstreamUsername.text.toString().trim()
        val password = binding.edtXstreamPwd.text.toString().trim()
        val url = binding.edtXstreamUrl.text.toString().trim()
        // Checked on the trimmed text, so a field holding only spaces counts as empty and nothing
        // is sent.
        if (playlistName.isEmpty() || username.isEmpty() || password.isEmpty() || url.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        // The URL comes first here, ahead of the playlist name, username and password, unlike the
        // order the fields are read in.
        viewModel.loginWithXtream(url, playlistName, username, password)
    }
}
