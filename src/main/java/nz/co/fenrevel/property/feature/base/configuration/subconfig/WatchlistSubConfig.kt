package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

/**
 * Property-specific configuration for Watchlist
 */
class WatchlistSubConfig(
    api: Config.SubConfigApi
) : SubConfig(api) {

    override val group: String
        get() = "Watchlist"

    /**
     * The item is registered by config() below, which hands out its delegate; the default is
     * enabled.
     */
    private val selectWatchlistActionOnboarder = ConfigItem(
        group = group,
        title = "Select Watchlist Action Onboarding",
        description = "Whether or not the related Onboarder is enabled",
        key = "select_watchlist_action_onboarder",
        defaultValue = true,
        false,
        false
    )

    /**
     * The setter is private, so only this class can change the value and other code can only read
     * it.
     */
    var selectWatchlistActionOnboarderEnabled by config(selectWatchlistActionOnboarder)
        private set
}
