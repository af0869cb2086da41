/*
 * Runs a device-key login screen that shows a stored four-digit key and the device MAC address,
 * then asks the shared LoginViewModel to log in with that key. onViewCreated sets up the views,
 * reads the key into the macKey field and makes the first call. The observer on macKeyLogin then
 * either marks login as succeeded or, through scheduleRetry, posts retryRunnable on a main-thread
 * Handler every 5 seconds. The attempts counter links these steps: it caps automatic retries and
 * decides when the retry button is enabled, while skip and onDestroy cancel any pending retry.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.utils.DeviceUtils
import constants.PreferenceKey
import app.databinding.MacKeyLoginBinding
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledWidth
import app.extensions.setTextSizeValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class MacKeyLoginFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: MacKeyLoginBinding

    private val viewModel by sharedViewModel<LoginViewModel>()
    private var macKey = ""
    private var handler = Handler(Looper.getMainLooper())
    private var attempts = 0
    private val retryRunnable = Runnable {
        // The count is raised before the call, so the observer sees a count that includes this
        // call; the runnable reads the macKey field, which is set only in onViewCreated.
        attempts++
        viewModel.loginWithMacKey(macKey, resources.getString(R.string.app_name))
    }

    fun populateViews() {
        binding.txtSteps.text = prefs.appTexts().mackey_step
        val appPreferences = AppPreferences
        // This local macKey holds the preference key name and shadows the field that holds the key
        // value.
        val macKey = PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY
        if (appPreferences.getString(macKey).isEmpty()) {
            // A key is generated only when none is stored, from 1001 to 9999, and then persisted,
            // so later visits show the same key.
            val randomNumber = (1001..9999).random(SecureRandom().asKotlinRandom())
            appPreferences.put(macKey, randomNumber.toString())
        }
        binding.txtDeviceKey.text = appPreferences.getString(macKey)
        binding.txtDeviceId.text = PurpleSDK.macAddress

        if (!DeviceUtils.isTv()) {
            binding.btnMacKeySkip.visibility = View.GONE
        }
        // Retry starts disabled because onViewCreated makes the first login call right after this.
        setActionEnabled(false)
    }

    private fun setActionEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnMacKeyRetry.alpha = 1f
            binding.btnMacKeyRetry.isEnabled = true
        } else {
            binding.btnMacKeyRetry.alpha = 0.3f
            binding.btnMacKeyRetry.isEnabled = false
        }
    }

    // Retries the login after 5 seconds while attempts remain, otherwise enables the retry button
    private fun scheduleRetry(scenario: Int) {
        // Stores false under this preference on every call, whichever branch follows.
        AppPreferences.put(PreferenceKey.KEY_LOGIN_WITH_MAC_AND_KEY, false)
        // A count of 0 means no cycle is running, and 30 is the cap. For example, the first call
        // runs with attempts at 1 and each runnable adds one, so the 30th call fails with attempts
        // at 30 and the observer resets instead of retrying.
        if (attempts == 0 || attempts >= 30) {
            setActionEnabled(true)
        } else {
            setActionEnabled(false)
            handler.postDelayed(retryRunnable, 5000)
        }

    }

    private fun setupClickListeners() {
        binding.btnMacKeySkip.setOnClickListener(this)
        binding.btnMacKeyRetry.setOnClickListener(this)

    }

    private fun applyTextSizes() {
        setTextSizeValue(binding.txtSteps, 11)
        setTextSizeValue(binding.txtDeviceId, 17)
        setTextSizeValue(binding.txtDeviceIdTitle, 13)
        setTextSizeValue(binding.txtDeviceKey, 17)
        setTextSizeValue(binding.txtDeviceKeyTitle, 13)
        binding.txtSteps.setScaledWidth(750)
        (binding.viewDivider.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = scaleWidth(140)
            it.bottomMargin = scaleHeight(135)
            binding.viewDivider.layoutParams = it
        }
    }

    private fun observeViewModel() {
        viewModel.macKeyLogin.observe(viewLifecycleOwner) {
            // Results are handled once the view is at least started, so a result held while in the
            // background is processed when the screen returns.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (it != null) {
                    // An Int result counts as success, and any other non-null value counts as a
                    // failure.
                    if (it is Int) {
                        viewModel.loginSucceeded.value = true
                    } else if (attempts != 0 && attempts < 30) {
                        // Wait for 5 seconds before retrying
                        scheduleRetry(1)
                    } else {
                        // The reset lets a later retry-button press start a fresh cycle of up to
                        // 30 calls.
                        attempts = 0
                        setActionEnabled(true)
                    }
                    viewModel.macKeyLoginResult.value = null
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes a pending retry so the runnable, which uses viewModel and resources, cannot run
        // after destruction.
        handler.removeCallbacks(retryRunnable)
        super.onDestroy()
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.btnMacKeySkip -> {
                releaseLoader()
                handler.removeCallbacks(retryRunnable)
                requireActivity().onBackPressed()
                // Skip sets loginSucceeded to true on the shared view model without any login
                // result.
                viewModel.loginSucceeded.value = true
            }

            binding.btnMacKeyRetry -> {
                // Pressing retry leaves attempts at 1, so scheduleRetry takes its delayed branch
                // and the new call comes 5 seconds later, not at once.
                attempts = 0
                attempts++
                setActionEnabled(false)
                scheduleRetry(scenario = 3)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMacKeySkip.requestFocus()
        if (prefs.shouldScaleViews()) applyTextSizes()
        populateViews()
        setupClickListeners()
        observeViewModel()

        val appPreferences = AppPreferences
        val macKeyPref = PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY
        macKey = appPreferences.getString(macKeyPref)
        // The first call counts as attempt 1, which lets a failure lead into automatic retries; at
        // 0 the observer would enable the retry button instead.
        attempts++
        viewModel.loginWithMacKey(macKey, resources.getString(R.string.app_name))
    }

    companion object {
        @JvmStatic
        fun newInstance(): MacKeyLoginFragment = MacKeyLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MacKeyLoginBinding.inflate(inflater, container, false)
        return binding.root
    }
}
