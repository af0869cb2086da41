/*
 * Shows the onboarding layout in translucent, immersive fullscreen and keeps that mode in place.
 * onCreate sets the window flags, applies the current language, and installs a listener that
 * restores the flags when the system clears fullscreen. onWindowFocusChanged sets them again when
 * focus returns. After the layout is set, the startup_device_select extra is read into a field.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.OnSystemUiVisibilityChangeListener
import android.view.WindowManager
import com.dorvobex.easy.player.R
import com.alletec.player.utils.LocaleManager
import com.alletec.player.utils_base.BaseActivity

class OnBoardingActivity : BaseActivity() {
    /**
     * Filled in onCreate; while it is still 0, the focus handler skips reapplying the flags.
     */
    var sdkVersion: Int = 0
    /**
     * Defaults to false when the intent has no startup_device_select extra.
     */
    var startupDeviceSelect: Boolean = false
    override fun onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val window = this.window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        LocaleManager.applyCurrentLanguage(this)
        this.sdkVersion = Build.VERSION.SDK_INT
        // 5894: immersive sticky fullscreen with hidden navigation and stable layout.
        window.getDecorView().systemUiVisibility = 5894
        val decorView: View = window.getDecorView()
        decorView.setOnSystemUiVisibilityChangeListener(
            OnSystemUiVisibilityChangeListener { flags: Int ->
                OnBoardingActivity.applySystemUiVisibility(
                    decorView,
                    5894,
                    flags
                )
            })
        setContentView(R.layout.activity_on_boarding)
        readIntentExtras()
    }

    fun readIntentExtras() {
        val intent = intent
        this.startupDeviceSelect = intent.getBooleanExtra("startup_device_select", false)
        val sb = StringBuilder()
        sb.append("getIntentdata: ")
        sb.append(intent)
    }

    @SuppressLint("NewApi")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus loss is ignored; the flags are reset only when the window gains focus.
        if ((this.sdkVersion >= 19) && hasFocus) {
            this.window.getDecorView().systemUiVisibility = 5894
        }
    }

    companion object {
        // Reapplies the given flags once the fullscreen flag has been cleared.
        fun applySystemUiVisibility(view: View, i: Int, i2: Int) {
            // For example, if the flags arrive as 0, the bit test gives 0, so 5894 is set again.
            if ((i2 and 4) == 0) {
                view.systemUiVisibility = i
            }
        }
    }
}
