/*
 * Every screen extends this class. attachBaseContext applies the stored language before anything
 * reads resources. onCreate records the display sizes in AppConstants, and setRootView wraps the
 * screen's view in the shared base layout. Each activity makes one LoaderDialog on first use and
 * dismisses it in onDestroy. The many AppViewModel getters all return the same singleton under the
 * names different screens use.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvobex.easy.player.R
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.LoaderDialog
import com.alletec.player.utils.LocaleManager

/**
 * Superclass of every screen: puts the screen's view on the shared background (activity_base),
 * fills the header the layouts include, shows the loader and swaps fragments. The shared state is
 * [AppViewModel], reached as appViewModel or getAppViewModel().
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Uses the runtime class, so each subclass gets its own name, for example "SettingActivity".
     */
    val TAG: String = javaClass.simpleName

    /**
     * The JVM getter is renamed because its default name, getAppViewModel, would clash with the
     * function of that name below.
     */
    @get:JvmName("appViewModelState")
    val appViewModel: AppViewModel get() = AppViewModel

    fun getAppViewModel(): AppViewModel = AppViewModel

    private var loader: LoaderDialog? = null

    /** Every screen's configuration carries the stored language. */
    override fun attachBaseContext(newBase: Context) {
        // Has to happen here, before onCreate, so every resource the screen loads uses the wrapped
        // context's configuration.
        super.attachBaseContext(LocaleManager.applyCurrentLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every screen creation, so the values follow the current orientation; the height
        // goes to setPageCount and the width to setPageIndex.
        AppConstants.setPageCount(resources.displayMetrics.heightPixels)
        AppConstants.setPageIndex(resources.displayMetrics.widthPixels)
    }

    /** The screen's view goes above the background image and its tint. */
    fun setRootView(view: View) {
        val base = BaseViewBuilder(this).createView()
        // The base layout must contain a sub_layout ViewGroup; without one this throws.
        base.findViewById<ViewGroup>(R.id.sub_layout)!!.addView(view)
        setContentView(base)
    }

    /** The header the layout includes: the app's version and a back button. */
    fun setupHeader() {
        // A null versionName shows as empty text.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        for (id in intArrayOf(R.id.txtHeaderVersionName, R.id.txtHeaderLogoVersionName)) {
            // The nullable lookup skips whichever of the two views the layout lacks.
            findViewById<TextView?>(id)?.text = versionName
        }
        // Does nothing when the layout has no back button.
        findViewById<View?>(R.id.imgSettingBack)?.setOnClickListener { onBackPressed() }
    }

    /** Links in the text (terms, privacy policy) open when tapped. */
    fun makeClickable(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
        // Allowing state loss means a replace after onSaveInstanceState does not throw, but it can
        // be lost if the activity is recreated.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    fun showLoader() {
        // Created on first use and reused by later calls on the same activity.
        if (loader == null) loader = LoaderDialog(this, "")
        loader?.showIfAlive()
    }

    fun dismissLoader() {
        // Only dismissed when showing, so calling it twice, or before showLoader, does nothing.
        if (loader?.isShowing == true) loader?.dismissIfAlive()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left attached to the destroyed
        // window.
        dismissLoader()
        super.onDestroy()
    }

    // Login screens (LoginOptionActivity)
    fun getAppPreferences(): AppViewModel = AppViewModel

    // FetchDataActivity, PlaylistActivity, ShowDetailActivity, SeriesDetailActivity, PlayerActivity,
    // SettingActivity
    @get:JvmName("appDataState")
    val appData: AppViewModel get() = AppViewModel

    /**
     * Every accessor in this group returns the AppViewModel object itself.
     */
    fun appData(): AppViewModel = AppViewModel

    fun getAppData(): AppViewModel = AppViewModel

    @get:JvmName("preferencesState")
    val preferences: AppViewModel get() = AppViewModel

    fun appConfig(): AppViewModel = AppViewModel

    fun appPreferences(): AppViewModel = AppViewModel

    /** The screen's name in the header the layout includes. */
    fun setHeaderTitle(title: String) {
        // Does nothing when the layout has no title view.
        findViewById<TextView?>(R.id.txtHeaderLayoutTitle)?.text = title
    }

    // CatchupDetailActivity
    @get:JvmName("mainViewModelState")
    val mainViewModel: AppViewModel get() = AppViewModel

    // PurchaseActivity
    fun getDeviceConfig(): AppViewModel = AppViewModel
}
