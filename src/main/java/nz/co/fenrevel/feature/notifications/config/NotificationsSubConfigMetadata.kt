/*
 * Carries the display details of a config entry as DisplayMetadata. Its group comes from the
 * registry's qualified group, or is empty when that returns null.
 */
package nz.co.fenrevel.feature.notifications.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class NotificationsSubConfigMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    override val group: String = registry.getQualifiedGroup() ?: ""
}
