package nz.co.fenrevel.propertysearch.api

import nz.co.fenrevel.propertysearch.api.model.LatLngBounds

interface SearchEventListener {

    /**
     * Updates the search for the new visual region of the map.
     *
     * @param location LatLngBounds - the new region of the map to search
     */
    fun updateSearch(location: LatLngBounds)

    /**
     * Requests the next page of results for the current search.
     */
    fun loadMore()

}
