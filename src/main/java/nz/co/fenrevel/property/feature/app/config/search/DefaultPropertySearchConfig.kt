/*
 * Answers search feature flags from remote config: each call looks up the relevant sub-config by
 * class and passes on the member id. It falls back to false when that sub-config is absent.
 */
package nz.co.fenrevel.property.feature.app.config.search

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig

class DefaultPropertySearchConfig(
    private val remoteConfig: RemoteConfig
) : CoreSearchConfig {
    override fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean {
        // No result is cached here, so each call repeats the sub-config lookup; a missing
        // AdsSubConfig gives false.
        return remoteConfig.getSubConfig(AdsSubConfig::class)?.isWatchlistAdEnabledForUser(memberId) ?: false
    }

    override fun enableNewSavedSearchCards(memberId: Long?): Boolean {
        return remoteConfig.getSubConfig(PropertyHomeSubConfig::class)?.enableNewSavedSearchCards(memberId) ?: false
    }

    override fun isPOISavedPlacesEnabled(memberId: Long?): Boolean {
        return remoteConfig.getSubConfig(POISubConfig::class)?.isSavedPlacesEnabled(memberId) ?: false
    }
}
