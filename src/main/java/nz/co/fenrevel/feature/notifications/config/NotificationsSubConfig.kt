/*
 * Registers a boolean remote-config flag, property_lifecycle_notifications, under the
 * "Notifications" group, with false as its default. The value is exposed through a ConfigRegistrar
 * delegate keyed by that name. A lambda hands the delegate the display metadata built once for
 * this sub-config.
 */
package nz.co.fenrevel.feature.notifications.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class NotificationsSubConfig(
    parent: ConfigRegistry,
) :
    FenreVelSubConfig(
        parent,
    ) {
    override val group: String
        get() = "Notifications"

    /**
     * Passing this sub-config as the registry lets the metadata take its qualified group from
     * here.
     */
    private val metadata =
        NotificationsSubConfigMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Enable Property Lifecycle Notifications",
            description = "When turned on this will enable property lifecycle notifications including registering, syncing and downloading channel names",
            registry = this,
        )

    val enablePropertyLifecycleNotifications: Boolean by ConfigRegistrar(
        "property_lifecycle_notifications",
        false,
        { metadata },
        Boolean::class,
    )
}
