/*
 * Declares the Home group's settings for the shared configuration system. Each property is
 * delegated to config with a ConfigItem that bundles the group, a display title from Name, a
 * description, a storage key from Key and a default value. The defaults differ in type: Boolean
 * flags, String texts, a Long count and a Date. Only favouritesLastSearchedDate is a var. Its
 * unset state is the epoch Date held in defaultFavouritesLastSearchedDate, which the companion
 * extension functions test for and restore.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import java.util.Date
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

/**
 * Takes the SubConfigApi only to pass it to SubConfig, and adds no logic of its own beyond the
 * item declarations.
 */
class HomeSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    /**
     * This is a getter with no backing field, so "Home" is returned on every access, even one made
     * while SubConfig's constructor runs before this class's initializers. Every item below passes
     * it as its group.
     */
    override val group: String
        get() = "Home"

    /**
     * The positional arguments here depend on ConfigItem's parameter order being group, title,
     * description, key, default, as the named calls below spell out. This banner defaults to
     * disabled.
     */
    val alertBannerEnabled by config(
        item = ConfigItem(
            group,
            Name.HOME_ALERT_BANNER_ENABLED,
            "Whether home page alert banner is enabled",
            Key.ALERT_BANNER_ENABLED,
            false
        )
    )

    val alertBannerTitle by config(
        item = ConfigItem(
            group = group,
            title = Name.HOME_ALERT_BANNER_TITLE,
            description = "Title text for the home page alert banner",
            key = Key.ALERT_BANNER_TITLE,
            defaultValue = "COVID-19 update"
        )
    )

    val alertBannerSubtitle by config(
        item = ConfigItem(
            group = group,
            title = Name.HOME_ALERT_BANNER_SUBTITLE,
            description = "Subtitle text for the home page alert banner",
            key = Key.ALERT_BANNER_SUBTITLE,
            defaultValue = "Guidelines for your safety"
        )
    )

    /**
     * The default is a fixed article link, used as the banner's tap target when no other value is
     * supplied.
     */
    val alertBannerDetailsUrl by config(
        item = ConfigItem(
            group = group,
            title = Name.HOME_ALERT_BANNER_DETAILS_URL,
            description = "Url to show when home page alert banner is tapped",
            key = Key.ALERT_BANNER_DETAILS_URL,
            defaultValue = "https://www.homefinder.example/c/property/article/your-guide-to-real-estate-in-the-covid-19-level-4-lockdown"
        )
    )

    val recentSearchEmptyTitle by config(
        item = ConfigItem(
            group = group,
            title = Name.HOME_RECENT_SEARCH_EMPTY_STATE_TITLE,
            description = "The title to show when recent searches are empty",
            key = Key.HOME_RECENT_SEARCH_EMPTY_STATE_TITLE,
            defaultValue = "Welcome to Homefinder"
        )
    )

    val recentSearchEmptySubtitle by config(
        item = ConfigItem(
            group = group,
            title = Name.HOME_RECENT_SEARCH_EMPTY_STATE_SUBTITLE,
            description = "The subtitle to show when recent searches are empty",
            key = Key.HOME_RECENT_SEARCH_EMPTY_STATE_SUBTITLE,
            defaultValue = "Start searching above or use one of your saved searches below"
        )
    )

    /**
     * Writing 3L makes this default a Long rather than an Int.
     */
    val maxFavouritesCount by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_MAX_FAVOURITES_COUNT,
            description = "As in title",
            key = Key.MAX_FAVOURITES_COUNT,
            defaultValue = 3L
        )
    )

    /**
     * Unlike the other flags in this group, this one defaults to true.
     */
    val favouritesIndicatorOnboardingEnabled by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_FAVOURITES_INDICATOR_ONBOARDING_ENABLED,
            description = "Whether or not Favourites indicator onboarding is enabled",
            key = Key.FAVOURITES_INDICATOR_ONBOARDING_ENABLED,
            defaultValue = true
        )
    )

    val favouritesUpdatesIndicatorOnBoardingTitle by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_TITLE,
            description = "As in title",
            key = Key.FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_TITLE,
            defaultValue = "New listings"
        )
    )

    val favouritesUpdatesIndicatorOnBoardingDescription by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_DESCRIPTION,
            description = "As in title",
            key = Key.FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_DESCRIPTION,
            defaultValue = "This badge will appear when there are new listings in your search."
        )
    )

    // Sentinel value meaning the favourites have not been marked as searched yet
    internal val defaultFavouritesLastSearchedDate: Date = Date(0)

    /**
     * This is the only var here, so assignments go through the delegate as well as reads. It
     * depends on defaultFavouritesLastSearchedDate being declared above it: property initializers
     * run top to bottom, and a later declaration would still be null when this ConfigItem is
     * built.
     */
    var favouritesLastSearchedDate by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_FAVOURITES_LAST_SEARCHED_DATE,
            description = "The date all favourites were marked as last searched",
            key = Key.FAVOURITES_LAST_SEARCHED_DATE,
            defaultValue = defaultFavouritesLastSearchedDate
        )
    )

    /**
     * Defaults to false, so the recommendations stay off unless a value is supplied.
     */
    val platinumRecommendationEnabled by config(
        item = ConfigItem(
            group = group,
            title = Name.TITLE_PLATINUM_RECOMMENDATION_ENABLED,
            description = "Whether the Platinum recommendations is enabled",
            key = Key.PLATINUM_RECOMMENDATION_ENABLED,
            defaultValue = false
        )
    )

    /**
     * These are the identifiers each item is looked up by. All are prefixed "home_" and all are
     * distinct, and editing one changes the key its property is stored under.
     */
    object Key {

        const val ALERT_BANNER_ENABLED = "home_alert_banner_enabled"
        const val ALERT_BANNER_TITLE = "home_alert_banner_title"
        const val ALERT_BANNER_SUBTITLE = "home_alert_banner_subtitle"
        const val ALERT_BANNER_DETAILS_URL = "home_alert_banner_details_url"
        const val HOME_RECENT_SEARCH_EMPTY_STATE_TITLE = "home_recent_search_empty_title"
        const val HOME_RECENT_SEARCH_EMPTY_STATE_SUBTITLE = "home_recent_search_empty_subtitle"

        const val MAX_FAVOURITES_COUNT = "home_max_favourites_count"
        const val FAVOURITES_INDICATOR_ONBOARDING_ENABLED = "home_favourites_indicator_onboarding_enabled"
        const val FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_TITLE = "home_favourites_updates_indicator_on_boarding_title"
        const val FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_DESCRIPTION = "home_favourites_updates_indicator_on_boarding_description"

        const val FAVOURITES_LAST_SEARCHED_DATE = "home_favourites_last_searched_date"

        const val PLATINUM_RECOMMENDATION_ENABLED = "home_platinum_recommendation_carousel"
    }

    /**
     * These are human-readable titles passed as each ConfigItem's title. They serve only as labels
     * and are not used as identifiers in this file.
     */
    object Name {
        const val HOME_ALERT_BANNER_ENABLED = "Alert banner enabled"
        const val HOME_ALERT_BANNER_TITLE = "Alert banner title"
        const val HOME_ALERT_BANNER_SUBTITLE = "Alert banner subtitle"
        const val HOME_ALERT_BANNER_DETAILS_URL = "Alert banner details URL"

        const val HOME_RECENT_SEARCH_EMPTY_STATE_TITLE = "Recent Search empty - Title"
        const val HOME_RECENT_SEARCH_EMPTY_STATE_SUBTITLE = "Recent Search empty - Subtitle"

        const val TITLE_MAX_FAVOURITES_COUNT = "Max number of Favourites"
        const val TITLE_FAVOURITES_INDICATOR_ONBOARDING_ENABLED = "Favourites Indicator Onboarding"

        const val TITLE_FAVOURITES_LAST_SEARCHED_DATE = "Favourites Last Searched Date"

        const val TITLE_PLATINUM_RECOMMENDATION_ENABLED = "Platinum recommendation enabled"

        const val TITLE_FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_TITLE = "Favourites Indicator - Title"
        const val TITLE_FAVOURITES_UPDATES_INDICATOR_ON_BOARDING_DESCRIPTION = "Favourites Indicator - Description"
    }
}
