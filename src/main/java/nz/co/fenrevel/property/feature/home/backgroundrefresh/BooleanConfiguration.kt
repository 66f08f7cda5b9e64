package nz.co.fenrevel.property.feature.home.backgroundrefresh

/**
 * Interface definition for favourite refresh helper configuration.
 *
 * Custom configurations should implement this interface and pass to [BackgroundFavouriteRefreshRequest].
 *
 */
interface BooleanConfiguration {
    /**
     * Triggers the favourite refresh request to be enqueued
     */
    fun isEnabled(): Boolean
}
