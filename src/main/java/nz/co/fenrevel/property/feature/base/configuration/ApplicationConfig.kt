/*
 * Collects the app's feature settings into one object by building a sub-config for each area, such
 * as insights, search results, watchlist, ads, auth and debug. Each sub-config is given the config
 * API returned by the inherited provideConfigApi(). All of them are created eagerly, in
 * declaration order, once the Config superclass has been constructed. Callers reach a setting
 * through the relevant property, for example applicationConfig.search or
 * applicationConfig.engagement, as the onboarder and review prompter do.
 */
package nz.co.fenrevel.property.feature.base.configuration

import android.content.Context
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.property.feature.base.configuration.subconfig.AdsSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.AnalyticsSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.AuthSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.DebugSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.EngagementSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.HomeSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.InsightsSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.LDPSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.MiscSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.NotificationSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.SearchResultsSubconfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.TravelTimesSubConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.WatchlistSubConfig

class ApplicationConfig(appContext: Context) : Config(appContext) {

    val insights = InsightsSubConfig(provideConfigApi())
    val search = SearchResultsSubconfig(provideConfigApi())
    val watchlist = WatchlistSubConfig(provideConfigApi())
    val engagement = EngagementSubConfig(provideConfigApi())
    val home = HomeSubConfig(provideConfigApi())
    val ldp = LDPSubConfig(provideConfigApi())
    val ads = AdsSubConfig(provideConfigApi())
    val notification = NotificationSubConfig(provideConfigApi())
    val travelTimes = TravelTimesSubConfig(provideConfigApi())
    val misc = MiscSubConfig(provideConfigApi())
    val analytics = AnalyticsSubConfig(provideConfigApi())
    val auth = AuthSubConfig(provideConfigApi())
    val debug = DebugSubConfig(provideConfigApi())

    /**
     * The empty companion object lets other code declare extension functions on
     * ApplicationConfig.Companion.
     */
    companion object
}
