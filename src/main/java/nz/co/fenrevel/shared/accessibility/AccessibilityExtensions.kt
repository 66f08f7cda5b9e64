/*
 * Reads device settings for a Context to decide whether reduced-motion or assistive behaviour
 * applies, and lets a View turn off the hide-on-scroll animation of its CoordinatorLayout
 * behavior. The properties query the system on each access and hold no state.
 */
package nz.co.fenrevel.shared.accessibility

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import nz.co.fenrevel.common.component.behavior.HideRefinementBarOnScrollBehavior

object AccessibilityExtensions {

    // Disabled animations count as an enabled accessibility setting
    @JvmStatic
    val Context.isAccessibilitySettingEnabled: Boolean
        get() = if (Settings.Global.getFloat(applicationContext.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f) == 0f ||
            Settings.Global.getFloat(applicationContext.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0f) {
            // Either scale set to 0 decides the result. The 1.0f default means a missing setting
            // counts as animations on, so only then is touch exploration consulted.
            true
        } else {
            (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
        }

    /**
     * True when the accessibility manager reports any service enabled. False if the service is not
     * an AccessibilityManager.
     */
    @JvmStatic
    val Context.isAdvertisingDisabled: Boolean
        get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled ?: false


    /**
     * Does nothing unless the view's layout params are CoordinatorLayout params whose behavior is
     * a HideRefinementBarOnScrollBehavior.
     */
    @JvmStatic
    fun View.disableHideRefinementBarOnScrollBehavior() {
        (layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior
            ?.let { it as? HideRefinementBarOnScrollBehavior }
            ?.run { animationEnabled = false }
    }
}
