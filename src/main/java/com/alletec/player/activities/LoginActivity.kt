/*
 * Hosts one login screen at a time inside fragmentLoginFrame, chosen by a numeric login type from
 * the launching intent or later from the view model's selectedIndex. The activity observes
 * LoginViewModel's LiveData and closes once login succeeds, the player is ready or loading is
 * reported. On success and on back, it asks the SDK how many connections are stored. With at least
 * one it opens the home screen; otherwise it returns to LoginOptionActivity only when multi-login
 * is enabled.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ActivityLoginBinding
import extensions.startHomeActivity
import extensions.startLoginOptionActivity
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.fragments.ActivateDeviceLoginFragment
import com.alletec.player.fragments.DnsCodeFragment
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.M3uLoginFragment
import com.alletec.player.fragments.MacKeyLoginFragment
import com.alletec.player.fragments.QrCodeLoginFragment
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.fragments.UserIdPinRegisterFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alletec.player.utils.DeviceUtils

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private var isFromPlaylist: Boolean = false
    private var isFromLaunch: Boolean = false
    private val isFromExtra: String by lazy {
        intent.getStringExtra("isFrom") ?: ""
    }

    private val viewModel: LoginViewModel by viewModel()

    private var currentFragment: Fragment? = null
    /**
     * Stays 0, the Xstream fragment, when the intent has extras but no loginType key.
     */
    private var loginType = 0

    override fun onBackPressed() {
        // countConnections answers through a callback, so navigation and finish() happen there
        // rather than immediately. super.onBackPressed is never called, so the activity closes
        // only through these finish() calls.
        PurpleSDK.db.connection().countConnections {
            if (it > 0) {
                this@LoginActivity.startHomeActivity(needLoad = false, checkLauncher = isFromLaunch)
                finish()
            } else {
                // With no stored connection and multi-login disabled, the activity just finishes
                // without opening another screen.
                if (DeviceUtils.isMultiLoginEnabled()) startLoginOptionActivity(this@LoginActivity, isFromPlaylist,isFromLogin = true)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setRootView(binding.root)
        binding.fragmentLoginFrame.visibility = View.VISIBLE
        setupHeader()
        makeClickable(binding.txtLegalMsg)
        // Must run after the binding and root view are set, because it places a fragment into
        // fragmentLoginFrame.
        readIntentExtras()
        observeViewModel()
    }

    private fun readIntentExtras() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("isFromPlaylist")) {
                isFromPlaylist = bundle.getBoolean("isFromPlaylist")
            }
            if (bundle.containsKey("loginType")) {
                loginType = bundle.getInt("loginType")
            }
            // Only reached when the intent carries extras, so an intent with none shows no
            // fragment at all.
            showLoginFragment(loginType)
        }
    }

    private fun showLoginFragment(loginType: Int) {
        // Types 2 and 9 both map to DnsCodeFragment, with 9 passing true to it. A number outside 0
        // to 9 leaves currentFragment unchanged, so on a first call with, for example, loginType
        // 12, nothing is shown.
        when (loginType) {
            0 -> currentFragment = XstreamLoginFragment.newInstance()
            1 -> currentFragment = M3uLoginFragment.newInstance()
            2 -> currentFragment = DnsCodeFragment.newInstance()
            3 -> currentFragment = DnsCodeLoginFragment.newInstance()
            4 -> currentFragment = QrCodeLoginFragment.newInstance()
            5 -> currentFragment = MacKeyLoginFragment.newInstance()
            6 -> currentFragment = UserIdPinLoginFragment.newInstance()
            7 -> currentFragment = UserIdPinRegisterFragment.newInstance()
            8 -> {
                currentFragment = ActivateDeviceLoginFragment.newInstance()
            }
            9 -> {
                currentFragment = DnsCodeFragment.newInstance(true)
            }
        }
        if (currentFragment!=null){
            replaceFragment(currentFragment!!, R.id.fragmentLoginFrame)
        }
    }

    private fun observeViewModel() {
        // Null and false values are ignored, so only a true emission triggers navigation.
        viewModel.loginSucceeded.observe(this) {
            if (it == null || it == false) {
                return@observe
            }
            PurpleSDK.db.connection().countConnections {
                if (it > 0) {
                    this@LoginActivity.startHomeActivity(needLoad = false, checkLauncher = isFromLaunch)
                } else {
                    if (DeviceUtils.isMultiLoginEnabled()) startLoginOptionActivity(this@LoginActivity, isFromPlaylist,isFromLogin = true)
                }
                finish()
            }
        }
        viewModel.playerReady.observe(this) {
            if (it == null || it == false) {
                return@observe
            }

            finish()
        }
        viewModel.loading.observe(this) {
            if (it == null || it == false) {
                return@observe
            }
            // A true loading value sends the user back to the option list whatever the multi-login
            // setting, unlike the success path.
            startLoginOptionActivity(this@LoginActivity, isFromPlaylist,isFromLogin = true)
            finish()

        }
        // Lets the view model switch the login screen in place. For example, selectedIndex 7
        // replaces the current fragment with UserIdPinRegisterFragment.
        viewModel.selectedIndex.observe(this) { index ->

        index?.let { showLoginFragment(it) }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }
}
