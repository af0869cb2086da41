/*
 * Reads the playlist fields, checks the required ones and passes them to
 * LoginViewModel.loginWithM3u, then waits on the shared m3uLogin result. An Int there marks the
 * login as succeeded through loginSucceeded; anything else shows an authentication failure toast.
 * The loader shown on submit is released whenever a result arrives.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentM3uPlaylistLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** M3U playlist login (login type 1): playlist name, playlist URL and an optional EPG URL. */
class M3uLoginFragment : BaseFragment() {
    private lateinit var binding: FragmentM3uPlaylistLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): M3uLoginFragment = M3uLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentM3uPlaylistLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddPlaylistSubmit.setOnClickListener { submit() }
        viewModel.m3uLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun submit() {
        val playlistName = binding.edtPlayListName.text.toString().trim()
        val url = binding.edtPlaylistUrl.text.toString().trim()
        // The EPG URL may stay empty; it is then passed on as an empty string.
        val epgUrl = binding.edtEpgUrl.text.toString().trim()
        // Only name and URL are required. After trimming, spaces alone count as empty.
        if (playlistName.isEmpty() || url.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        // The arguments go in the order URL, EPG URL, then name, which differs from the order of
        // the fields on screen.
        viewModel.loginWithM3u(url, epgUrl, playlistName)
    }
}
