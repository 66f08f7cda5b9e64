package nz.co.fenrevel.mapsearch.api

/**
 * Preferences for storing the last selected layout type when the list/map toggle was
 * last interacted with
 */
interface MapSearchAppPreferences {

    /**
     * Returns null when no layout type has been stored yet.
     */
    suspend fun getMapSearchViewType(): String?
    suspend fun setMapSearchViewType(type: String)
}
