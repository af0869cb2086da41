/*
 * Implements BaseAnimator's view-update calls with the Rx fades and Glide loads from the animation
 * helpers. Every subscription it starts goes into one CompositeDisposable. That container is
 * cleared whenever a fragment attaches or detaches, so chains from the previous screen stop
 * delivering further steps. Null views are skipped throughout.
 */
package app.animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.CompletableSubject

internal class RxAnimator : BaseAnimator() {

    companion object {
        const val TAG = "RxAnimator"
        /**
         * Shared by all instances; hideViews subscribes views that are neither TextView nor
         * ImageView to it.
         */
        @JvmField val completedSubject: CompletableSubject = CompletableSubject.create()
    }

    private val disposables = CompositeDisposable()

    override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentDetached(fm, fragment)
        // Unlike dispose, clear cancels the tracked subscriptions but keeps the container usable
        // for later adds.
        disposables.clear()
    }

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentAttached(fm, fragment)
        disposables.clear()
    }

    /**
     * When animate is true, visibility is set first from each pair's value. Every non-null view
     * then gets its own animation regardless of animate: TextViews fade and show value.toString(),
     * and ImageViews fade and load value as an image model.
     */
    override fun hideViews(views: List<Pair<View?, Any>>, animate: Boolean) {
        if (animate) {
            for (viewPair in views) {
                val view = viewPair.first

                if (view != null) {
                    val text = viewPair.second

                    // An empty text or a zero resource hides the view
                    if (text == 0 || text == "") {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }

        val animationSubjects = views.map { viewStringPair ->
            val (view, text) = viewStringPair

            when {
                view == null -> null
                
                view is TextView -> animateTextChange(view, text.toString())

                view is ImageView -> animatedImageLoad(view, text)

                else -> completedSubject
            }
        }

        // Entries for null views are dropped before the remaining subscriptions are registered.
        disposables.addAll(
                *animationSubjects
                        .map { subject ->
                            subject?.subscribe()
                        }
                        .filterNotNull()
                        .toTypedArray()
        )
    }

    override fun clearImage(view: ImageView?) {
        if (view != null) {
            // The view itself is passed as the model; it is neither a String nor an Int, so
            // nothing is loaded and only the alpha dip to 0 and back to 1 runs.
            animatedImageLoad(view, view)?.subscribe()?.let(disposables::add)
        }
    }

    override fun loadImage(view: ImageView?, imageGui: Any, placeholderRes: Int) {
        if (view != null) {
            animatedImageLoad(view, imageGui, placeholderRes)?.subscribe()?.let(disposables::add)
        }
    }

    override fun loadRoundImage(view: ImageView?, imageGui: Any, placeholderRes: Int) {
        if (view != null) {
            animatedImageLoadRound(view, imageGui, placeholderRes)?.subscribe()?.let(disposables::add)
        }
    }

    /**
     * Each view animates independently to the given alpha, and all of them start together.
     */
    override fun fadeViews(views: Array<out View?>, animationDuration: Long, alpha: Float) {
        for (view in views) {
            if (view != null) {
                fadeCompletable(view, animationDuration, alpha).let(disposables::add)
            }
        }
    }

    override fun fadeOutViews(animationDuration: Long, vararg views: View?) {
        for (view in views) {
            if (view != null) {
                // fadeIn drives alpha to 0, so these views end transparent.
                fadeIn(view, animationDuration).subscribe().let(disposables::add)
            }
        }
    }

    /**
     * Fades to transparent, runs action while the view is hidden, then fades back to opaque. Each
     * phase takes animationDuration, so the whole run lasts twice that.
     */
    override fun fadeInThenOut(view: View?, action: () -> Unit, animationDuration: Long) {
        if (view != null) {
            fadeIn(view, animationDuration)
                    .andThen(
                            CompletableSource { completableObserver ->
                                action()

                                completableObserver.onComplete()
                            }
                    )
                    ?.andThen(fadeOut(view, animationDuration))
                    ?.subscribe()
                    ?.let(disposables::add)
        }
    }

    /**
     * fadeOut drives alpha to 1, so every non-null view ends fully opaque; all the fades start at
     * once.
     */
    override fun fadeOutAll(animationDuration: Long, vararg views: View?) {
        disposables.addAll(
                *views.map { view ->
                    if (view != null) {
                        fadeOut(view, animationDuration)?.subscribe()
                    } else {
                        null
                    }
                }
                        .filterNotNull()
                        .toTypedArray()
        )
    }

    /**
     * Uses fadeInOut's default 400 ms total.
     */
    override fun fadeInOutView(view: View?) {
        if (view != null) {
            fadeInOut(view)?.let(disposables::add)
        }
    }

    override fun fadeOutView(view: View?, animationDuration: Long) {
        // Ends at alpha 1 after animationDuration.
        if (view != null) {
            fadeOutCompletable(view, animationDuration).let(disposables::add)
        }
    }
}
