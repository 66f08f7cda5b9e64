/*
 * Builds the ad request factory, the targeting repository and the ad unit path check. The factory
 * and the repository get lambdas over PropertyPreferences and remote config instead of values, so
 * each call reads the current sharing flag, targeting parameters, cache time and last fetch time.
 * The repository writes parameters and fetch time back through its setter lambdas. The factory
 * reads the same demographicTargetingParameters property, so what the repository stores is what
 * later requests carry.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.advertising.request.DefaultAdRequestFactory
import nz.co.fenrevel.advertising.targeting.DefaultTargetingRepository
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The ad audience: requests carry the member's demographic targeting, kept in the app preferences
 * for as long as the ads config says, and only while the member allows ad data sharing.
 */
class AudienceModule {

    @JvmName("provideAdRequestFactory\$property_release")
    internal fun provideAdRequestFactory(
        fenreVelWrapper: FenreVelWrapper,
        sessionManager: SessionManager,
        propertyPreferences: PropertyPreferences,
    ): AdRequestFactory = DefaultAdRequestFactory(
        fenreVelWrapper.environment,
        sessionManager,
        BasePropertyApplication.getInstance().run { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() },
        { propertyPreferences.adDataSharingAllowed },
        { propertyPreferences.demographicTargetingParameters },
    )

    fun provideTargetingRepository(
        fenreVelWrapper: FenreVelWrapper,
        sessionManager: SessionManager,
        propertyPreferences: PropertyPreferences,
        remoteConfig: RemoteConfig,
    ): TargetingRepository = DefaultTargetingRepository(
        fenreVelWrapper,
        sessionManager,
        { remoteConfig.getSubConfig(AdsSubConfig::class)?.demographicTargetingCacheTime ?: 0 },
        { propertyPreferences.demographicTargetingParameters },
        { propertyPreferences.demographicTargetingParameters = it },
        { propertyPreferences.demographicTargetingLastFetchedTime },
        { propertyPreferences.demographicTargetingLastFetchedTime = it },
    )

    @JvmName("provideValidAdUnitPath\$property_release")
    internal fun provideValidAdUnitPath(): ValidAdUnitPath = AdUnitPath()
}
