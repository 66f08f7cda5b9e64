/*
 * Keeps the location picker's state in a retained fragment, so the loaded regions and the current
 * choice survive activity recreation. The region and district levels use -1 for "none", and suburb
 * ids go into an insertion-ordered set. The find methods read from the regions map and return an
 * empty list whenever the map, the region or the district is missing.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import nz.co.fenrevel.property.feature.search.model.District
import nz.co.fenrevel.property.feature.search.model.Region
import nz.co.fenrevel.property.feature.search.model.Suburb
import nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity.LocationDataContainer

/**
 * Headless fragment that holds the location selection (region, district, suburbs or the device's
 * location) and the loaded regions, kept across configuration changes.
 */
class LocationDataFragment : Fragment(), LocationDataContainer {

    private var regions: Map<Int, Region>? = null
    /**
     * -1 means no region is selected; selectedDistrictId follows the same rule.
     */
    private var selectedRegionId = -1
    private var selectedDistrictId = -1
    private var useMyLocation = false
    /**
     * A LinkedHashSet ignores duplicate ids and keeps suburbs in the order they were selected.
     */
    private val selectedSuburbIds = LinkedHashSet<Int>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    /**
     * Takes the ids the search already holds; a missing or non-numeric id selects nothing at that
     * level.
     */
    fun populateFromExistingLocation(region: String?, district: String?, suburbs: Array<String>?, useLocation: Boolean) {
        // For example, region "12" gives 12, while "abc" or null gives -1; suburbs ["5", "x", "5"]
        // leave only 5 selected.
        selectedRegionId = region?.toIntOrNull() ?: -1
        selectedDistrictId = district?.toIntOrNull() ?: -1
        selectedSuburbIds.clear()
        suburbs?.mapNotNullTo(selectedSuburbIds) { it.toIntOrNull() }
        useMyLocation = useLocation
    }

    /**
     * Returns a copy, so later changes to the selection don't alter the list the caller holds.
     */
    fun getSelectedSuburbsIds(): List<Int> = selectedSuburbIds.toList()

    override fun getSelectedRegionId() = selectedRegionId

    override fun getSelectedDistrictId() = selectedDistrictId

    override fun setUseMyLocation(useMyLocation: Boolean) {
        this.useMyLocation = useMyLocation
    }

    override fun isUsingMyLocation() = useMyLocation

    override fun setSuburbSelected(suburbId: Int, selected: Boolean) {
        if (selected) selectedSuburbIds.add(suburbId) else selectedSuburbIds.remove(suburbId)
    }

    override fun isSuburbSelected(suburbId: Int) = suburbId in selectedSuburbIds

    override fun hasSelectedSuburbs() = selectedSuburbIds.isNotEmpty()

    override fun clearSuburbSelections() = selectedSuburbIds.clear()

    override fun getRegions() = regions

    override fun setRegions(regionMap: Map<Int, Region>?) {
        regions = regionMap
    }

    override fun setSelectedRegionId(selectedRegionId: Int) {
        this.selectedRegionId = selectedRegionId
    }

    override fun setSelectedDistrictId(selectedDistrictId: Int) {
        this.selectedDistrictId = selectedDistrictId
    }

    /**
     * A null or unknown region id matches no key, which gives an empty list.
     */
    override fun findDistricts(selectedRegionId: Int?): List<District> =
        regions?.get(selectedRegionId)?.districts?.values?.toList().orEmpty()

    override fun findSuburbs(selectedRegionId: Int?, selectedDistrictId: Int?): List<Suburb> =
        regions?.get(selectedRegionId)?.districts?.get(selectedDistrictId)?.suburbs?.values?.toList().orEmpty()
}
