/*
 * Shows one list of the location picker, chosen by the mode argument, and writes each tap into the
 * LocationDataContainer the host supplies through FragmentCallbacks. Regions are fetched once from
 * the catalogue API and stored in the container, so deeper levels and recreated views reuse them.
 * A click updates the container, may ask the host to push the next level, and then redraws every
 * row.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.model.Region
import nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity.LocationDataContainer
import nz.co.fenrevel.property.feature.search.ui.adapter.LocationHolder
import nz.co.fenrevel.property.feature.search.ui.adapter.LocationSelectionAdapter
import nz.co.fenrevel.property.feature.search.ui.adapter.LocationSelectionAdapter.LocationItem
import nz.co.fenrevel.property.search.databinding.LocationSelectionFragmentBinding
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * One level of the location choice: regions, a region's districts, or a district's suburbs. The
 * selection is kept in the host's [LocationDataContainer]; picking a region or a district with
 * suburbs moves on to the next level, and the host returns the selection when the user is done.
 */
class LocationSelectionFragment : AbstractFragment() {

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var analytics: PropertySearchAnalytics

    @Inject
    lateinit var logger: Logger

    /**
     * REGION lists the regions after the my-location and AllNZ rows. The two district modes differ
     * only in whether tapping a district opens its suburbs.
     */
    enum class Mode {
        REGION,
        DISTRICT_WITH_SELECTABLE_SUBURBS,
        DISTRICT_WITHOUT_SELECTABLE_SUBURBS,
        SUBURB
    }

    /**
     * The host activity must implement these. Region and district ids pass between levels as
     * decimal strings and are parsed back from the arguments.
     */
    interface FragmentCallbacks {
        fun goToSuburbList(selectedRegion: String, selectedDistrict: String)
        fun goToDistrictList(selectedRegion: String)
        fun getDataContainer(): LocationDataContainer
    }

    private var binding: LocationSelectionFragmentBinding? = null
    private var callbacks: FragmentCallbacks? = null

    /**
     * Read from the arguments on every access; a fragment without a mode is shown as REGION.
     */
    val mode: Mode?
        get() = arguments?.getSerializable(ARG_MODE) as Mode?

    private val regionId: Int?
        get() = arguments?.getString(ARG_REGION)?.toIntOrNull()

    /**
     * A missing or non-numeric argument gives null, which makes the find methods return empty
     * lists; regionId works the same way.
     */
    private val districtId: Int?
        get() = arguments?.getString(ARG_DISTRICT)?.toIntOrNull()

    override fun inject() {
        PropertySearchComponentHelper.getComponent(requireContext()).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with ClassCastException if the host doesn't implement FragmentCallbacks.
        callbacks = context as FragmentCallbacks
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationSelectionFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached host there is no container, and nothing is shown.
        val dataContainer = callbacks?.getDataContainer() ?: return
        // Regions that are already in the container, from an earlier level or from before
        // recreation, are shown at once without a request.
        if (dataContainer.regions != null) {
            showItems(dataContainer)
            return
        }
        showProgress(true)
        // The request runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A null body becomes an empty list. The container then gets an empty map, so no
                // reload follows and only the fixed rows show.
                val localities = wrapper.catalogueApi.retrieveLocalities(null).body().orEmpty()
                // Regions are keyed by id; when two localities share an id, the later one wins.
                dataContainer.regions = localities.map { Region.fromLocality(it) }.associateBy { it.id }
                showItems(dataContainer)
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, "Could not load the localities", e)
                showProgress(false)
                // showProgress always hides the empty view, so the empty view is shown only after
                // that call.
                binding?.empty?.isVisible = true
            }
        }
    }

    override fun onDestroyView() {
        // Once the binding is cleared, late work such as a finished request passes over the view
        // through the null-safe calls.
        binding = null
        super.onDestroyView()
    }

    private fun showProgress(show: Boolean) {
        binding?.progress?.isVisible = show
        binding?.list?.isVisible = !show
        binding?.empty?.isVisible = false
    }

    private fun showItems(dataContainer: LocationDataContainer) {
        val mode = mode ?: Mode.REGION
        val context = requireContext()
        // Each mode puts its fixed rows first, and adapter positions index straight into this
        // list.
        val items: List<LocationItem> = when (mode) {
            Mode.REGION -> listOf(
                LocationSelectionAdapter.MyLocationItem(context),
                LocationSelectionAdapter.AllNZ(context)
            ) + dataContainer.regions.orEmpty().values.map { LocationItem(it) }
            Mode.DISTRICT_WITH_SELECTABLE_SUBURBS, Mode.DISTRICT_WITHOUT_SELECTABLE_SUBURBS ->
                listOf<LocationItem>(LocationSelectionAdapter.AllDistricts(context)) +
                    dataContainer.findDistricts(regionId).map {
                        LocationItem(it, mode == Mode.DISTRICT_WITHOUT_SELECTABLE_SUBURBS)
                    }
            Mode.SUBURB ->
                listOf<LocationItem>(LocationSelectionAdapter.AllSuburbs(context)) +
                    dataContainer.findSuburbs(regionId, districtId).map { LocationItem(it) }
        }
        val adapter = LocationSelectionAdapter(context, mode, items, dataContainer)
        // Negative positions such as RecyclerView.NO_POSITION are ignored.
        adapter.setOnItemClickListener { _: LocationHolder, position: Int ->
            if (position >= 0) {
                onItemClicked(items[position], dataContainer)
                // All rows are redrawn because one tap can change several of them, for example by
                // clearing every suburb tick.
                adapter.notifyDataSetChanged()
            }
        }
        showProgress(false)
        binding?.list?.adapter = adapter
    }

    /**
     * Choosing a level clears the levels below it; "use current location" clears them all.
     */
    private fun onItemClicked(item: LocationItem, dataContainer: LocationDataContainer) {
        // The type checks come first, so the fixed rows are handled before the region, district
        // and suburb fields are read.
        when {
            item is LocationSelectionAdapter.MyLocationItem -> {
                // Works as a toggle: turning location on clears region, district and suburbs, and
                // turning it off leaves them as they are.
                dataContainer.setUseMyLocation(!dataContainer.isUsingMyLocation)
                if (dataContainer.isUsingMyLocation) {
                    dataContainer.setSelectedRegionId(-1)
                    dataContainer.setSelectedDistrictId(-1)
                    dataContainer.clearSuburbSelections()
                }
            }
            item is LocationSelectionAdapter.AllNZ -> {
                dataContainer.setUseMyLocation(false)
                dataContainer.setSelectedRegionId(-1)
                dataContainer.setSelectedDistrictId(-1)
                dataContainer.clearSuburbSelections()
            }
            item is LocationSelectionAdapter.AllDistricts -> {
                dataContainer.setSelectedDistrictId(-1)
                dataContainer.clearSuburbSelections()
            }
            item is LocationSelectionAdapter.AllSuburbs -> dataContainer.clearSuburbSelections()
            item.region != null -> {
                val region = item.region
                dataContainer.setUseMyLocation(false)
                // Tapping the region already selected keeps its district and suburbs. For example,
                // with region 3 and district 7 selected, tapping region 3 keeps 7, while tapping
                // region 4 resets the district to -1 and clears the suburbs.
                if (dataContainer.selectedRegionId != region.id) {
                    dataContainer.setSelectedRegionId(region.id)
                    dataContainer.setSelectedDistrictId(-1)
                    dataContainer.clearSuburbSelections()
                }
                callbacks?.goToDistrictList(region.id.toString())
            }
            item.district != null -> {
                val district = item.district
                if (dataContainer.selectedDistrictId != district.id) {
                    dataContainer.setSelectedDistrictId(district.id)
                    dataContainer.clearSuburbSelections()
                }
                // In DISTRICT_WITHOUT_SELECTABLE_SUBURBS the tap only selects the district, and
                // the list stays on screen.
                if (mode == Mode.DISTRICT_WITH_SELECTABLE_SUBURBS) {
                    callbacks?.goToSuburbList(district.regionId.toString(), district.id.toString())
                }
            }
            item.suburb != null -> {
                val suburbId = item.suburb.id
                // Each tap flips one suburb, so several suburbs can be selected at once.
                dataContainer.setSuburbSelected(suburbId, !dataContainer.isSuburbSelected(suburbId))
            }
        }
    }

    companion object {
        private const val TAG = "LocationSelection"
        private const val ARG_MODE = "mode"
        private const val ARG_REGION = "region"
        private const val ARG_DISTRICT = "district"

        /**
         * Absent region or district strings are stored as null, which the id getters read back as
         * null.
         */
        private fun newInstance(mode: Mode, region: String? = null, district: String? = null) =
            LocationSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MODE, mode)
                    putString(ARG_REGION, region)
                    putString(ARG_DISTRICT, district)
                }
            }

        @JvmStatic
        fun newRegionSelectionFragment() = newInstance(Mode.REGION)

        @JvmStatic
        fun newDistrictWithSelectableSuburbsSelectionFragment(region: String?) =
            newInstance(Mode.DISTRICT_WITH_SELECTABLE_SUBURBS, region)

        @JvmStatic
        fun newDistrictAndNoSelectableSuburbsSelectionFragment(region: String?) =
            newInstance(Mode.DISTRICT_WITHOUT_SELECTABLE_SUBURBS, region)

        @JvmStatic
        fun newSuburbSelectionFragment(region: String?, district: String?) =
            newInstance(Mode.SUBURB, region, district)
    }
}
