/*
 * Inflates the activity_base layout for a BaseActivity, styles its background image and overlay
 * layer, then returns the root view. createView stores the image and overlay views in fields, then
 * branches on the activity type. The dashboard gets only the purple_primary overlay colour, while
 * every other activity reads AppConfig's config model to pick a Glide-loaded image and an overlay
 * colour. Any exception while applying the overlay colour resets both views to the bundled
 * background and a transparent overlay.
 */
package com.alletec.player.utils_base

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.extensions.isNullOrEmptyOrNull
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorvobex.easy.player.R
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.utils.AppConfig

class BaseViewBuilder(private val activity: BaseActivity) {
    companion object {
        const val TAG = "CustomBaseView"
    }

    /**
     * Assigned from the inflated layout in createView; null until it runs.
     */
    private var backgroundImage: ImageView? = null
    private var overlayView: View? = null
    private val backgroundRes = R.drawable.app_bg

    fun createView(): View {
        val baseView = View.inflate(activity, R.layout.activity_base, null)
        backgroundImage = baseView.findViewById(R.id.image_background)
        overlayView = baseView.findViewById(R.id.view_layer)
        if (activity is DashboardActivity) {
            overlayView?.setBackgroundColor(ResourcesCompat.getColor(activity.resources, R.color.purple_primary, null))
        } else {
            val configModel = AppConfig.getInstance().configModel
            val bgImage = backgroundImage
            if (bgImage != null) {
                // The config image is used only when one of these flags is set and the chosen path
                // is non-empty; otherwise backgroundRes loads, and each load cross-fades over 500
                // ms.
                if (configModel.app_img || configModel.background_mannual_change) {
                    val imagePath = if (activity is SplashActivity) configModel.splash_image else configModel.back_image
                    if (imagePath.isNullOrEmptyOrNull().not()) {
                        Glide.with(activity).load(imagePath!!)
                            .transition(DrawableTransitionOptions.withCrossFade(500)).into(bgImage)
                    } else {
                        Glide.with(activity).load(backgroundRes)
                            .transition(DrawableTransitionOptions.withCrossFade(500)).into(bgImage)
                    }
                } else {
                    Glide.with(activity).load(backgroundRes)
                        .transition(DrawableTransitionOptions.withCrossFade(500)).into(bgImage)
                }
                try {
                    if (configModel.background_orverlay_color_code.isNullOrEmptyOrNull().not()) {
                        // A value with no '#' anywhere is prefixed, so "1A2B3C" becomes "#1A2B3C"
                        // before parseColor reads it.
                        val colorCode = if (!configModel.background_orverlay_color_code.contains("#"))
                            "#${configModel.background_orverlay_color_code}" else configModel.background_orverlay_color_code
                        overlayView?.setBackgroundColor(android.graphics.Color.parseColor(colorCode))
                    } else {
                        overlayView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This reload replaces any config image started above, so a bad overlay colour
                    // also drops the custom background.
                    Glide.with(activity).load(backgroundRes)
                        .transition(DrawableTransitionOptions.withCrossFade(500)).into(bgImage)
                    overlayView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }
        }
        return baseView
    }
}
