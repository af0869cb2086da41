/*
 * Gives the bindings of the movies / series screen, of the header it includes and of the key-hint
 * strip extra read-only names. Each name is a getter that returns a view or nested binding the
 * binding already holds, so reading it costs nothing and never changes the view tree. The one
 * exception looks its view up by id on every read. The file also keeps one RxAnimator for the
 * whole process, which ShowDetailActivity reaches as animator.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.animation.BaseAnimator
import app.animation.RxAnimator
import app.databinding.ActivityShowdetailsBinding
import app.databinding.DetailsSettingBinding
import app.databinding.IncludeHeaderBinding
import app.databinding.ShimmerHomeDescriptionBinding
import com.airbnb.lottie.LottieAnimationView
import com.alletec.player.customviews.SvgRatingBar
import com.dorvobex.easy.player.R

/*
 * The movies / series screens name the views of their bindings by the views' ids; the binding
 * classes hold them under other field names (ActivityShowdetailsBindingImpl puts each view in its
 * field). Each name here is the field that holds that view.
 */

// Movies / series (activity_showdetails)
val ActivityShowdetailsBinding.bgHeader: View get() = viewBackground
val ActivityShowdetailsBinding.imgFavoriteMovie: ImageView get() = imgFavorite
/**
 * Not a binding field: it is searched for in the inflated tree on each read, and the !! throws
 * NullPointerException when the layout holds no view with this id, so read it only on a layout
 * that has one.
 */
val ActivityShowdetailsBinding.imgFavoriteSeries: ImageView get() = root.findViewById<ImageView>(R.id.imgFavoriteSeries)!!
val ActivityShowdetailsBinding.txtPlot: TextView get() = txtDescription
val ActivityShowdetailsBinding.edtSearch: EditText get() = editText
val ActivityShowdetailsBinding.layoutDetails: View get() = viewFocus
val ActivityShowdetailsBinding.layoutDetailsBottom: LinearLayout get() = layoutButtons
val ActivityShowdetailsBinding.layoutMain: LinearLayout get() = layoutInfo
/**
 * Returns the included layout's own binding, not a View; its root and its views are reached
 * through it.
 */
val ActivityShowdetailsBinding.layoutShimmer: ShimmerHomeDescriptionBinding get() = includeProgress
val ActivityShowdetailsBinding.progressLoad: ProgressBar get() = progressBar
val ActivityShowdetailsBinding.progressLoadSeriesEpisode: LottieAnimationView get() = lottieLoading
val ActivityShowdetailsBinding.ratingBarDetails: SvgRatingBar get() = svgRatingBar
val ActivityShowdetailsBinding.txtReleaseDate: TextView get() = txtYear

// The header both screens include (include_header): home, back and the focus stops beside them
val IncludeHeaderBinding.btnHome: ImageView get() = imgHeaderAppIcon
val IncludeHeaderBinding.btnBack: ImageView get() = imgSettingBack
val IncludeHeaderBinding.btnHeaderFirst: ImageView get() = imgHeaderParentalLock
val IncludeHeaderBinding.btnHeaderSecond: ImageView get() = imgHeaderSwitchProfile
val IncludeHeaderBinding.btnHeaderThird: ImageView get() = btnSetting
val IncludeHeaderBinding.btnPlay: ImageView get() = imgAnnouncement
val IncludeHeaderBinding.btnFavorite: ImageView get() = imgHeaderRemoveAds

// The key hints under the movies / series lists (layout_details_setting)
val DetailsSettingBinding.txtHintFirst: TextView get() = txtSelector
val DetailsSettingBinding.txtHintSecond: TextView get() = txtOk
val DetailsSettingBinding.txtHintThird: TextView get() = txtMenu
val DetailsSettingBinding.txtHintFourth: TextView get() = txtCategory
val DetailsSettingBinding.txtHintFifth: TextView get() = txtExit

/**
 * Built on the first read of animator and then shared by every ShowDetailActivity instance; lazy's
 * default locking means two threads reading it at once still get one instance.
 */
private val imageAnimator: BaseAnimator by lazy { RxAnimator() }

/** Fades images into the movies / series screen's views. */
internal val ShowDetailActivity.animator: BaseAnimator get() = imageAnimator

internal fun BaseAnimator.loadImage(view: ImageView?, url: Any, placeholder: Int) = loadImage(view, url, placeholder)
