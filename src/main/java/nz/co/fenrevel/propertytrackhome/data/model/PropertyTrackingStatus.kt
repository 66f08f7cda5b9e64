/*
 * The four states the track home control can be in.
 */
package nz.co.fenrevel.propertytrackhome.data.model

/**
 * Whether the member tracks a home: LOADING while a track or untrack call runs, UNAVAILABLE when
 * the home can't be tracked.
 */
enum class PropertyTrackingStatus {
    TRACKED,
    UNTRACKED,
    LOADING,
    UNAVAILABLE;

    companion object {
        /**
         * Maps a boolean only, so it never yields LOADING or UNAVAILABLE.
         */
        fun fromBoolean(isTracked: Boolean): PropertyTrackingStatus = if (isTracked) TRACKED else UNTRACKED
    }
}
