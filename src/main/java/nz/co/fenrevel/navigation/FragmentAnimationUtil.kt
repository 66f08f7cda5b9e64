/*
 * Chooses slide animations for fragment transactions using state shared across calls.
 * startTransaction must be called before the transaction so that onCreateAnimation knows which
 * container should animate and whether the transaction is a pop. The listener clears the container
 * id as soon as any returned animation starts. After that, later onCreateAnimation calls return
 * null until startTransaction runs again. Animations are also scaled by the system
 * transition-animation setting.
 */
package nz.co.fenrevel.navigation

import android.provider.Settings
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

object FragmentAnimationUtil {

    /**
     * A value of 0 means there is no pending transition, and onCreateAnimation treats it that way.
     */
    private var transitionContainerId = 0
    private var popping = false

    private val animationListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            // consume the transition container id
            FragmentAnimationUtil.transitionContainerId = 0
        }

        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }

    fun startTransaction(transitionContainerId: Int, popping: Boolean) {
        this.transitionContainerId = transitionContainerId
        this.popping = popping
    }

    fun onCreateAnimation(fragment: Fragment, enter: Boolean, useElevation: Boolean): Animation? {
        val fragmentView = fragment.view ?: return null

        val container = fragmentView.parent as? ViewGroup ?: return null
        // Fragments in other containers, or called after the id has been consumed, get no custom
        // animation.
        if (transitionContainerId == 0 || transitionContainerId != container.id) {
            return null
        }

        val animationRes = if (popping) {
            if (enter) {
                R.anim.fragment_pop_enter
            } else {
                R.anim.fragment_pop_exit
            }
        } else {
            if (enter) {
                R.anim.fragment_enter
            } else {
                R.anim.fragment_exit
            }
        }

        // The incoming fragment on a forward transaction and the outgoing fragment on a pop
        // receive positive elevation, so the moving view draws above the other. Without
        // useElevation, 0.1 still lifts it just above the stationary view at 0.
        fragmentView.elevation = when (animationRes) {
            R.anim.fragment_enter, R.anim.fragment_pop_exit ->
                if (useElevation) {
                    fragmentView.resources.getInteger(R.integer.fragment_transition_elevation).toFloat()
                } else {
                    0.1f
                }
            else -> 0f
        }

        val animation = AnimationUtils.loadAnimation(fragmentView.context, animationRes)
        animation.setAnimationListener(animationListener)
        // The setting defaults to 1 when it is absent, which leaves the duration unchanged. A
        // setting of 0 gives a zero duration.
        val developerSettingAnimationScale = Settings.Global.getFloat(
            fragmentView.context.contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE,
            1f
        )

        animation.scaleCurrentDuration(developerSettingAnimationScale)

        return animation
    }
}
