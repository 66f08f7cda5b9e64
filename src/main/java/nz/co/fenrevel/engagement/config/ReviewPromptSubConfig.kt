/*
 * Groups five review-prompt settings under one group, each a delegated config property with a
 * title, key, default and description, built on the ConfigRegistry passed to FenreVelSubConfig.
 */
package nz.co.fenrevel.engagement.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

class ReviewPromptSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Review_Prompt"
    /**
     * Counted in days, so by default the thresholds below cover a seven-day window.
     */
    var engagementDuration by config(
        title = "Engagement Duration",
        key = "engagement_duration",
        default = 7,
        description =
            "The time frame (in days) we measure a users engagement to determine if they are highly engaged",
    )
        private set

    /**
     * Defaults to false and, unlike the other settings here, has a public setter.
     */
    var showReviewPrompt by config(
        title = "Show Review Prompt",
        key = "show_review_prompt",
        default = false,
        description =
            "If turned on, a review prompt will appear in certain screens if a user is deemed to be highly engaged",
    )

    /**
     * Private setter means code outside this class can read but not assign it.
     */
    var sessionsEngagement by config(
        title = "Sessions Engagement",
        key = "sessions_engagement",
        default = 16,
        description =
            "Number of sessions (over the specified Engagement Duration) a user needs to be considered highly engaged",
    )
        private set

    /**
     * Defaults to 62 views, measured over the same engagementDuration window as sessions.
     */
    var listingViewsEngagement by config(
        title = "Listing Views Engagement",
        key = "listing_views_engagement",
        default = 62,
        description =
            "Number of listing views (over the specified Engagement Duration) a user needs to be considered highly engaged",
    )
        private set

    /**
     * Defaults to false, so engagement logging is off by default.
     */
    var logEngagement by config(
        title = "Log Engagement",
        key = "log_engagement",
        default = false,
        description =
            "If turned on, user engagement will be logged",
    )
        private set
}
