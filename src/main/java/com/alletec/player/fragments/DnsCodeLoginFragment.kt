/*
 * Shows an Xtream-style login form whose server comes from the configured DNS list instead of a
 * typed URL. The first entry is preselected. A popup menu lists every entry with its list index as
 * the item id, and selectedDns holds the pick that submit turns into a URL. Submit checks all four
 * fields, shows the loader and calls loginWithXtream. The xstreamLogin result is read as a code: 3
 * is a success and 4 an inactive account.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import app.databinding.DnsCodeLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import config.ConfigData
import extensions.showToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Login to one of the app's servers (login type 3): the server picked from the DNS list, playlist
 * name, username and password. "Change code" goes back to the code form (type 2).
 */
class DnsCodeLoginFragment : BaseFragment() {
    private lateinit var binding: DnsCodeLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()
    private val configData: ConfigData by inject()
    /**
     * Null when the DNS list is empty; submit then finds an empty URL and refuses.
     */
    private var selectedDns: DnsModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): DnsCodeLoginFragment = DnsCodeLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DnsCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dnsList = configData.dnsData.dnsArray
        // An empty list gives null, which leaves the dropdown text blank.
        selectDns(dnsList.firstOrNull())
        binding.dnsDropDown.setOnClickListener {
            val popup = PopupMenu(requireContext(), it)
            // Item id and order are both the list index, so the click handler can index dnsList
            // straight back; for example, the third entry gets id 2.
            dnsList.forEachIndexed { index, dns -> popup.menu.add(0, index, index, dns.mDnsTitle) }
            popup.setOnMenuItemClickListener { item ->
                selectDns(dnsList[item.itemId])
                true
            }
            popup.show()
        }
        binding.btnDnsCodeLoginSubmit.setOnClickListener { submit() }
        // Setting selectedIndex to 2 asks the shared view model to show the code form in place of
        // this one.
        binding.btnDnsCodeLoginChangeCode.setOnClickListener { viewModel.selectedIndex.value = 2 }
        viewModel.xstreamLogin.observe(viewLifecycleOwner) {
            releaseLoader()
            when (it) {
                // A result of 3 sets loginSucceeded and 4 shows the inactive-account message.
                // Anything else, null included, shows authentication failed.
                3 -> viewModel.loginSucceeded.value = true
                4 -> requireContext().showToast(R.string.error_account_no_longer_active)
                else -> requireContext().showToast(R.string.authentication_failed)
            }
        }
    }

    private fun selectDns(dns: DnsModel?) {
        selectedDns = dns
        binding.dnsDropDown.text = dns?.mDnsTitle.orEmpty()
    }

    private fun submit() {
        // A missing server, or one with no URL, gives an empty string, which the check below
        // catches.
        val url = selectedDns?.mUrl.orEmpty()
        val playlistName = binding.edtDnsCodeLoginPlaylistName.text.toString().trim()
        val username = binding.edtDnsCodeLoginUsername.text.toString().trim()
        val password = binding.edtDnsCodeLoginPwd.text.toString().trim()
        if (url.isEmpty() || playlistName.isEmpty() || username.isEmpty() || password.isEmpty()) {
            requireContext().showToast(R.string.please_fill_all_details)
            return
        }
        showLoader()
        viewModel.loginWithXtream(url, playlistName, username, password)
    }
}
