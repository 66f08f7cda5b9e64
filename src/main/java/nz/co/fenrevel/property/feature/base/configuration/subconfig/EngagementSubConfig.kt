/*
 * Declares the engagement settings as mutable properties, each delegated through the inherited
 * config function to a ConfigItem that carries a storage key, a display group, a title, a
 * description and a default value. The first items are on/off switches for user review prompts,
 * plus a minutes value for how long the prompt stays hidden. The remaining items are thresholds,
 * durations and logout-retention flags for engagement tracking, filed under the group this class
 * overrides.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

/**
 * Passes the SubConfigApi straight to SubConfig, and every property below is built through that
 * base class's config delegate.
 */
class EngagementSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    /**
     * The four Boolean prompt switches that follow all default to true, so each reads as on until
     * a stored value replaces it.
     */
    var userReviewPromptEnabled by config(
        ConfigItem(
            group = "User Review",
            title = "User Review Prompt",
            description = "Whether or not the prompt is enabled",
            key = "user_review_prompt_enabled",
            defaultValue = true,
        ),
    )
    var userReviewPromptHomeSaveSearchEnabled by config(
        ConfigItem(
            group = "User Review",
            title = "Home Save Search Prompt",
            description = "Whether or not the prompt is enabled",
            key = "user_review_prompt_home_save_search_enabled",
            defaultValue = true,
        ),
    )
    var userReviewPromptHomeUpdatedFavouriteLaunchEnabled by config(
        ConfigItem(
            group = "User Review",
            title = "Home Favourites Prompt",
            description = "Whether or not the prompt is enabled",
            key = "user_review_prompt_home_updated_favourite_launch_enabled",
            defaultValue = true,
        ),
    )
    var userReviewPromptLDPWatchlistEnabled by config(
        ConfigItem(
            group = "User Review",
            title = "LDP Watchlist Prompt",
            description = "Whether or not the prompt is enabled",
            key = "user_review_prompt_ldp_watchlist_enabled",
            defaultValue = true,
        ),
    )
    /**
     * The default is 180 * 24 * 60 = 259,200 minutes; the L on the last factor makes the result a
     * Long, like the other numeric items in this class.
     */
    var userReviewPromptDoNotShowDurationMinutes by config(
        ConfigItem(
            group = "User Review",
            title = "Don't show duration (minutes)",
            description = "How long to not show the prompt again for",
            key = "user_review_do_not_show_duration_minutes",
            defaultValue = 180 * 24 * 60L, // 180 days
        ),
    )
    /**
     * These engagement items use the group from group, "User Engagement", while the prompt
     * items above pass "User Review" directly, so the two sets are listed under separate groups.
     */
    var engagedUserScreenViewCountThreshold by config(
        ConfigItem(
            group = group,
            title = "Screen view count Threshold",
            description = "Engagement threshold for view count",
            key = "engaged_user_screen_view_count_threshold",
            defaultValue = 50L,
        ),
    )
    var engagedUserSessionCountThreshold by config(
        ConfigItem(
            group = group,
            title = "Session count threshold",
            description = "Engagement threshold for session count",
            key = "engaged_user_session_count_threshold",
            defaultValue = 6L,
        ),
    )
    /**
     * The default is 7 * 24 * 60L = 10,080 minutes, which is one week expressed in minutes.
     */
    var engagementObservationDurationMinutes by config(
        ConfigItem(
            group = group,
            title = "Engagement Observation Duration (minutes)",
            description = "As in title",
            key = "engagement_observation_duration_minutes",
            defaultValue = 7 * 24 * 60L,
        ),
    )
    /**
     * The default is 30 * 24 * 60L = 43,200 minutes, which is thirty days expressed in minutes.
     */
    var engagedUserValidityDurationMinutes by config(
        ConfigItem(
            group = group,
            title = "User Validity Duration (minutes)",
            description = "As in title",
            key = "engaged_user_validity_duration_minutes",
            defaultValue = 30 * 24 * 60L,
        ),
    )
    /**
     * Unlike the day-based products above, this default is a plain 30L, which is thirty minutes.
     */
    var sessionExpiryMinutes by config(
        ConfigItem(
            group = group,
            title = "Session Expiry (minutes)",
            description = "Length of time until an engagement session expires",
            key = "session_expiry_minutes",
            defaultValue = 30L,
        ),
    )
    /**
     * This flag and the one after it share the same description but use different keys, so session
     * count and view count retention can be set separately; both default to true.
     */
    var engagedUserSessionCountRetainOnLogout by config(
        ConfigItem(
            group = group,
            title = "Retain Session Count on logout",
            description = "Whether to retain counts on logout",
            key = "engaged_user_session_count_retain_on_logout",
            defaultValue = true,
        ),
    )
    var engagedUserViewCountRetainOnLogout by config(
        ConfigItem(
            group = group,
            title = "Retain View Count on logout",
            description = "Whether to retain counts on logout",
            key = "engaged_user_view_count_retain_on_logout",
            defaultValue = true,
        ),
    )

    /**
     * A getter with no backing field always returns the same constant, so it already holds this
     * value while the property initializers above read group during construction.
     */
    override val group: String get() = "User Engagement"
}
