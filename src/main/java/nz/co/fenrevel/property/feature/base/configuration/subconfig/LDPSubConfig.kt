/*
 * Declares the LDP group's single setting, a read-only Boolean that defaults to false and is
 * delegated through the inherited config helper with a title, description and key.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.SubConfig

class LDPSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    override val group: String get() = "LDP"

    val ldpPartnerAccreditationEnabled: Boolean by config(
        title = "Whether the Property Partner Accreditation is enabled",
        description = "If enabled, the property listing details page should show a partner accreditation section",
        key = "ldp_partner_accreditation_enabled",
        defaultValue = false
    )
}
