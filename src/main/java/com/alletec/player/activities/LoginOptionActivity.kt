/*
 * Lists the available login methods. A click starts LoginActivity with the matching login type and
 * closes this screen. Which options are visible depends on the multi-login device flag, the login
 * types the SDK reports and the per-method app settings, all applied in setIntentData during
 * onCreate. Back returns to home when the screen was reached from a playlist, and otherwise asks
 * whether to quit the whole app.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import app.databinding.ActivityLoginOptionsBinding
import extensions.startHomeActivity
import extensions.startLoginActivity
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.utils_base.BaseActivity
import kotlin.system.exitProcess
import com.alletec.player.utils.DeviceUtils

class LoginOptionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginOptionsBinding
    private var isFromPlaylist: Boolean = false

    override fun onBackPressed() {
        if (isFromPlaylist){
            this@LoginOptionActivity.startHomeActivity(needLoad = false)
            finish()
        }else {
            Dialogs.AlertDialogBuilder()
                .setTitle(this@LoginOptionActivity.resources.getString(R.string.exit))
                .setMessage(this@LoginOptionActivity.resources.getString(R.string.exit_msg))
                .setPositiveButton(this@LoginOptionActivity.resources.getString(R.string.yes)) {
                    // finishAffinity closes the activities in this task, then exitProcess(0) ends
                    // the process.
                    finishAffinity()
                    exitProcess(0)
                }.setNegativeButton(this@LoginOptionActivity.resources.getString(R.string.no)) {}.show(this@LoginOptionActivity)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginOptionsBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setupHeader()
        setIntentData()
        setClickListeners()
        // Gives the M3U option initial focus so key-based navigation starts there.
        binding.layoutM3u.requestFocus()
    }

    private fun setIntentData() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("isFromPlaylist")) {
                isFromPlaylist = bundle.getBoolean("isFromPlaylist")
            }

        }

        // With multi-login off, the group2 and group3 rows are hidden and the per-method settings
        // below are not applied.
        if (!DeviceUtils.isMultiLoginEnabled()) {
            binding.group2.visibility = View.GONE
            binding.group3.visibility = View.GONE
        } else {

            // If the SDK already lists ACTIVATE_DEVICE or MAC_KEY among its login types, both of
            // those options and group3 are hidden; a null list counts as neither. Otherwise each
            // option follows its own setting, and group3 is hidden only when both settings are
            // off. For example, mac_key true and activate false keeps group3 and shows only the
            // MAC/key option.
            PurpleSDK.db.connection().getLoginTypes {
                val activate = it?.contains(PSLoginType.ACTIVATE_DEVICE) ?: false
                val macKeyLogin = it?.contains(PSLoginType.MAC_KEY) ?: false

                if (activate || macKeyLogin) {
                    binding.layoutMacAndKey.visibility = View.GONE
                    binding.layoutActivateDevice.visibility = View.GONE
                    binding.group3.visibility = View.GONE
                } else {
                    binding.layoutMacAndKey.visibility = if (getAppPreferences().getSettings().getLogin_mac_key()) View.VISIBLE else View.GONE
                    binding.layoutActivateDevice.visibility = if (getAppPreferences().getSettings().getLogin_activate()) View.VISIBLE else View.GONE
                    if (!getAppPreferences().getSettings().getLogin_mac_key() && !getAppPreferences().getSettings().getLogin_activate()) {
                        binding.group3.visibility = View.GONE
                    }
                }
            }

            // These two are set outside the getLoginTypes callback, so they do not depend on the
            // reported login types.
            binding.layoutUserIdPin.visibility = if (getAppPreferences().getSettings().getLogin_id_pin()) View.VISIBLE else View.GONE
            binding.layoutScanQR.visibility = if (getAppPreferences().getSettings().getLogin_qr()) View.VISIBLE else View.GONE
        }

    }

    private fun setClickListeners() {
        binding.layoutM3u.setOnClickListener(this)
        binding.layoutScanQR.setOnClickListener(this)
        binding.layoutXstream.setOnClickListener(this)
        binding.layoutUserIdPin.setOnClickListener(this)
        binding.layoutLoginWithCode.setOnClickListener(this)
        binding.layoutActivateDevice.setOnClickListener(this)
        binding.layoutMacAndKey.setOnClickListener(this)
    }


    // The numbers are the login types that LoginActivity maps to its fragments
    override fun onClick(v: View?) {
        // A view that matches no branch is ignored.
        when (v) {
            binding.layoutM3u -> {
                launchLogin(1)
            }
            binding.layoutXstream -> {
                launchLogin(0)
            }
            binding.layoutUserIdPin -> {
                launchLogin(6)
            }
            binding.layoutScanQR -> {
                launchLogin(4)
            }
            binding.layoutLoginWithCode -> {
                launchLogin(2)
            }
            binding.layoutActivateDevice -> {
                launchLogin(8)
            }
            binding.layoutMacAndKey -> {
                launchLogin(5)
            }
        }
    }

    private fun launchLogin(type: Int) {
        // Finishing removes this screen. The user gets back here only if LoginActivity reopens it,
        // which it does on back only when no connection is stored and multi-login is enabled.
        startLoginActivity(this, isFromPlaylist, false, type, "LoginOption")
        finish()
    }

}
