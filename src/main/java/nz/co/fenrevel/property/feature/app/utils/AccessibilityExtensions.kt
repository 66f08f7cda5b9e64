package nz.co.fenrevel.property.feature.app.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Checks to see if advertising is disabled due to accessibility
 * @see isEnabled
 * @return true if advertising is disabled, false otherwise.
 */
val Context.isAdvertisingDisabled: Boolean
    get() {
        // Safe cast yields null if the service is absent or not an AccessibilityManager, so no
        // exception is thrown.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)as? AccessibilityManager

        // With no AccessibilityManager available, advertising stays enabled.
        return accessibilityManager?.isEnabled
            ?: false
    }
