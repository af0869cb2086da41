/*
 * Glide image loaders and RxJava view fades. Each loader casts the context to an Activity and
 * skips the work once that Activity is finishing or destroyed. The Completable helpers chain three
 * steps: a fade to transparent, a synchronous step such as a Glide load or a text change, and a
 * fade back to opaque. Each fade starts only when subscribed and completes from the animator's end
 * action, and subscribing returns a Disposable the caller must keep.
 */
package app.animation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvobex.easy.player.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Loads imageGui circle-cropped and shows the placeholder resource as a thumbnail until the main
 * image arrives; the thumbnail request itself is not cropped. The context must be an Activity, or
 * the cast throws.
 */
internal fun loadPlaceholderRes(view: ImageView, context: Context, imageGui: Int, placeholderRes: Int) {
    val activity = context as Activity

    if (!activity.isFinishing && !activity.isDestroyed) {
        val thumb = Glide.with(activity).load(placeholderRes)

        Glide.with(activity).load(imageGui).circleCrop().thumbnail(thumb).into(view)
    }
}

internal fun loadPlaceholderUrl(view: ImageView, context: Context, imageGui: String, placeholderRes: Int) {
    val activity = context as Activity

    if (!activity.isFinishing && !activity.isDestroyed) {
        val thumb = Glide.with(activity).load(placeholderRes)

        Glide.with(activity).load(imageGui).circleCrop().thumbnail(thumb).into(view)
    }
}

/**
 * Same as the round loaders but without circleCrop; the String overload below hands Glide a URL or
 * path instead of a resource id.
 */
internal fun loadImageRes(view: ImageView, context: Context, imageGui: Int, placeholderRes: Int) {
    val activity = context as Activity

    if (!activity.isFinishing && !activity.isDestroyed) {
        val thumb = Glide.with(activity).load(placeholderRes)

        Glide.with(activity).load(imageGui).thumbnail(thumb).into(view)
    }
}

internal fun loadImageUrl(view: ImageView, context: Context, imageGui: String, placeholderRes: Int) {
    val activity = context as Activity

    if (!activity.isFinishing && !activity.isDestroyed) {
        val thumb = Glide.with(activity).load(placeholderRes)

        Glide.with(activity).load(imageGui).thumbnail(thumb).into(view)
    }
}

/**
 * Loads any Glide model into the view and reports the outcome through the callbacks, which both
 * default to no-ops. The view's context must be an Activity.
 */
internal fun loadImageWithCallbacks(view: ImageView,
                                    imageGui: Any,
                                    successCallback: () -> Unit = {},
                                    errorCallback: () -> Unit = {}) {
    if (view.context != null) {
        if ((view.context as Activity).isFinishing || (view.context as Activity).isDestroyed) {
            return
        }

        Glide
                .with(view.context)
                .load(imageGui)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        errorCallback()

                        // Returning false leaves the failure unconsumed, so Glide still applies
                        // its own error handling to the target.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        successCallback()

                        // Returning false lets Glide set the drawable on the view; the callback
                        // runs just before that happens.
                        return false
                    }
                })
                .into(view)
    }
}

/**
 * Default total for fadeInOut, split evenly between its two halves.
 */
internal const val DEFAULT_DURATION: Long = 400

/* Animations
-------------------------- */
private fun fade(view: View, animationDuration: Long = 500, alpha: Float): Completable {
    // A fresh subject per call completes once, when the alpha animation ends, so subscribers wait
    // for the end action rather than the start.
    val animationSubject = CompletableSubject.create()

    return animationSubject
            .doOnSubscribe {
                ViewCompat
                        .animate(view)
                        .setDuration(animationDuration)
                        .alpha(alpha)
                        .withEndAction { animationSubject.onComplete() }
            }
}

/**
 * Animates alpha up to 1, so the view ends fully opaque.
 */
internal fun fadeOut(view: View, animationDuration: Long = 500) = fade(view, animationDuration, alpha = 1.0f)

/**
 * Animates alpha down to 0, leaving the view transparent but still laid out.
 */
internal fun fadeIn(view: View, animationDuration: Long = 500) = fade(view, animationDuration, alpha = 0.0f)

/**
 * Starts the fade at once and returns the subscription so the caller can dispose it.
 */
internal fun fadeCompletable(view: View,
                             animationDuration: Long,
                             alpha: Float): Disposable {
    return fade(view = view, animationDuration = animationDuration, alpha = alpha)
            .subscribe()
}

internal fun fadeOutCompletable(view: View,
                                animationDuration: Long = 500): Disposable {
    return fadeOut(view, animationDuration)
            .subscribe()
}

/**
 * Fades to transparent over 500 ms, loads a String model through loadImageUrl or an Int through
 * loadImageRes, then fades back to opaque over 300 ms. Any other model type loads nothing but
 * still fades. Returns null when the view has no context, and nothing runs until subscribed.
 */
internal fun animatedImageLoad(view: ImageView,
                               imageGui: Any,
                               placeholderRes: Int = R.drawable.empty): Completable? {
    return if (view.context != null) {
        fadeIn(view)
                .andThen(
                        CompletableSource { completableObserver ->
                            if (imageGui is String) {
                                loadImageUrl(view, view.context, imageGui, placeholderRes)
                            } else if (imageGui is Int) {
                                loadImageRes(view, view.context, imageGui, placeholderRes)
                            }

                            // Completes right after the Glide request starts, not when the image
                            // has loaded, so the fade back can overlap the load.
                            completableObserver.onComplete()
                        }
                )
                .andThen(fadeOut(view, 300))
    } else {
        null
    }
}

/**
 * Same sequence as animatedImageLoad, but with the circle-cropped loaders.
 */
internal fun animatedImageLoadRound(view: ImageView,
                                    imageGui: Any,
                                    placeholderRes: Int = R.drawable.empty): Completable? {
    return if (view.context != null) {
        fadeIn(view)
                .andThen(
                        CompletableSource { completableObserver ->
                            if (imageGui is String) {
                                loadPlaceholderUrl(view, view.context, imageGui, placeholderRes)
                            } else if (imageGui is Int) {
                                loadPlaceholderRes(view, view.context, imageGui, placeholderRes)
                            }

                            completableObserver.onComplete()
                        }
                )
                .andThen(fadeOut(view, 300))
    } else {
        null
    }
}

/**
 * Drives alpha to 0 over 200 ms, swaps the text while the view is invisible, then returns to alpha
 * 1 over 200 ms.
 */
internal fun animateTextChange(view: TextView, newText: String): Completable {
    return fadeIn(view, 200)
            .andThen(
                    CompletableSource { completableObserver ->
                        view.text = newText

                        completableObserver.onComplete()
                    }
            )
            .andThen(fadeOut(view, 200))
}

/**
 * With the default 400 ms, each half takes 200 ms: alpha goes to 0, then back to 1. An odd total
 * loses a millisecond to integer division, so 401 also gives 200 + 200.
 */
internal fun fadeInOut(view: View, animationDuration: Long = DEFAULT_DURATION): Disposable? {
    return fadeIn(view, animationDuration / 2)
            .andThen(fadeOut(view, animationDuration / 2))
            .subscribe()
}

/**
 * getLocationOnScreen writes x to index 0 and y to index 1, so the result is measured from the
 * screen rather than from the parent.
 */
internal fun getAbsoluteY(view: View): Int {
    val values = intArrayOf(0, 0)

    view.getLocationOnScreen(values)

    return values[1]
}

/**
 * Snapshot of the current children in index order; later additions or removals are not reflected.
 */
internal fun ViewGroup.getChildViews(): List<View> {
    return (0 until this.childCount)
            .asSequence()
            .map { getChildAt(it) }
            .toList()
}
