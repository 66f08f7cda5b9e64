/*
 * Allows audience tracking only when the ads config's kruxTrackingEnabled flag is on and the
 * user's ads preference allows data sharing; both values are read again on each access.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

class DefaultAudiencePermissionHandler(
    private val appConfig: ApplicationConfig,
    private val preferencesManager: AdsPreferences
) : AudiencePermissionHandler {

    override val isTrackingPermitted: Boolean
        get() = appConfig.ads.kruxTrackingEnabled && preferencesManager.adDataSharingAllowed
}
