/*
 * Provides the Notifications group and answers the NotificationsConfig checks with fixed values.
 * Instant push is on for every memberId, null included. Marketplace default push is never on.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.notifications.api.config.NotificationsConfig

@Instrumented
class NotificationsSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent), NotificationsConfig {

    override fun isInstantPushEnabledForUser(memberId: String?): Boolean = true

    override val group: String
        get() = "Notifications"

    override fun isInMarketplaceDefaultPushOnGroup(memberId: String?): Boolean = false
}
