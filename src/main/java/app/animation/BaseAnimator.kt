/*
 * Being a FragmentLifecycleCallbacks, an animator can be registered with a FragmentManager; attach
 * events then reach the two-argument hook, while the fade, hide and image operations are left to
 * subclasses.
 */
package app.animation

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * What an animator of the app's views offers; it follows the fragments it is registered with, so
 * it can stop its animations when one detaches.
 */
internal abstract class BaseAnimator : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Drops the Context and forwards to the overload below, so subclasses override
     * onFragmentAttached(fm, fragment) and need no Context.
     */
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = onFragmentAttached(fm, f)

    /**
     * Empty by default: an animator that ignores attachment needs no override.
     */
    open fun onFragmentAttached(fm: FragmentManager, fragment: Fragment) {}

    abstract fun hideViews(views: List<Pair<View?, Any>>, animate: Boolean)
    abstract fun clearImage(view: ImageView?)
    abstract fun loadImage(view: ImageView?, imageGui: Any, placeholderRes: Int)
    abstract fun loadRoundImage(view: ImageView?, imageGui: Any, placeholderRes: Int)
    abstract fun fadeViews(views: Array<out View?>, animationDuration: Long, alpha: Float)
    abstract fun fadeOutViews(animationDuration: Long, vararg views: View?)
    abstract fun fadeInThenOut(view: View?, action: () -> Unit, animationDuration: Long)
    abstract fun fadeOutAll(animationDuration: Long, vararg views: View?)
    abstract fun fadeInOutView(view: View?)
    abstract fun fadeOutView(view: View?, animationDuration: Long)
}
