/*
 * Holds the single Auth-group switch for login sharing, exposed as a property delegated to a
 * ConfigItem.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class AuthSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    var authServiceSharedLoginEnabled: Boolean by config(
        ConfigItem(
            group,
            "Enable Login Sharing",
            "When enabled, login will try to fetch credentials from YAP",
            "auth_service_shared_login_enabled",
            true,
            false,
            false
        )
    )

    /**
     * A getter with no backing field, so group already yields "Auth" when the property above reads
     * it during construction.
     */
    override val group get() = "Auth"
}
