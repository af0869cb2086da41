/*
 * Works in two steps through the shared LoginViewModel. On creation it registers for a QR code.
 * When qrRegister reports an Int, the code and its page URL are read from PurpleSDK's config, the
 * URL is drawn as a QR bitmap, and a login with the code is tried. The qrCodeLogin result either
 * marks the login as succeeded or shows a failure, and then qrCodeLoginResult is set back to null.
 * qrCode is the state that links the two steps.
 */
package com.alletec.player.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentQrCodeLoginBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * QR code login (login type 4): the backend issues a code and its page, where the user links
 * playlists to it; then the code logs in, again with Retry until playlists are linked.
 */
class QrCodeLoginFragment : BaseFragment() {
    private lateinit var binding: FragmentQrCodeLoginBinding
    private val viewModel by sharedViewModel<LoginViewModel>()
    /**
     * Empty until registration succeeds. While it is empty, login does nothing, so pressing Retry
     * before then is ignored.
     */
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
        // Skip leaves through the activity's back handling without logging in.
        binding.btnLoginSkip.setOnClickListener { requireActivity().onBackPressed() }
        viewModel.qrRegister.observe(viewLifecycleOwner) {
            releaseLoader()
            val config = PurpleSDK.getConfig()
            // Success needs both an Int result and a config. If either is missing, only an error
            // toast shows and qrCode stays empty.
            if (it is Int && config != null) {
                qrCode = config.qrCode
                binding.txtQRCode.text = config.qrUrl
                binding.imgQrCode.setImageBitmap(qrPicture(config.qrUrl))
                login()
            } else {
                requireContext().showToast(R.string.something_went_wrong_toast)
            }
        }
        viewModel.qrCodeLogin.observe(viewLifecycleOwner) {
            // A null value is skipped before the loader is touched.
            if (it == null) return@observe
            releaseLoader()
            if (it is Int) {
                viewModel.loginSucceeded.value = true
            } else {
                requireContext().showToast(R.string.authentication_failed)
            }
            viewModel.qrCodeLoginResult.value = null
        }
        // The loader shown before registering is released by the qrRegister observer, whatever the
        // result.
        showLoader()
        viewModel.registerWithQrCode()
    }

    private fun login() {
        if (qrCode.isEmpty()) return
        showLoader()
        viewModel.loginWithQrCode(qrCode)
    }
}

/** [text] as a QR code the user scans: dark modules on white, [size] pixels square. */
private fun qrPicture(text: String, size: Int = 256): Bitmap {
    // The encoder returns a size-by-size matrix of modules, scaled to the requested width and
    // height.
    val modules = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // The pixel index runs row by row, so it % size is the column x and it / size the row y,
    // matching the matrix's (x, y) order. For example, with size 256, index 257 reads module (1,
    // 1).
    val pixels = IntArray(size * size) { if (modules[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
