package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentQrCodeLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * QR code login (login type 4): the backend issues a code and its page, where the user links
 * playlists to it; then the code logs in, again with Retry until playlists are linked.
 */
class QrCodeLoginFragment : BaseFragment() {
    private lateinit var binding: FragmentQrCodeLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()
    private var qrCode = ""

    companion object {
        @JvmStatic
        fun newInstance(): QrCodeLoginFragment = QrCodeLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQrCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnQrCodeRetry.setOnClickListener { login() }
        binding.btnLoginSkip.setOnClickListener { requireActivity().onBackPressed() }
        viewModel.qrRegister.observe(viewLifecycleOwner) {
            releaseLoader()
            val config = PurpleSDK.getConfig()
            if (it is Int && config != null) {
                qrCode = config.qrCode
                binding.txtQRCode.text = config.qrUrl
                login()
            } else {
                requireContext().showToast(R.string.something_went_wrong_toast)
            }
        }
        viewModel.qrCodeLogin.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            releaseLoader()
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
            viewModel.qrCodeLoginResult.value = null
        }
        showLoader()
        viewModel.registerWithQrCode()
    }

    private fun login() {
        if (qrCode.isEmpty()) return
        showLoader()
        viewModel.loginWithQrCode(qrCode)
    }
}
