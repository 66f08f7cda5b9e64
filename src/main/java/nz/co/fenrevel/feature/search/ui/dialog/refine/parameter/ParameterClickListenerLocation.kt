/*
 * Drives the location row of the refine list: it shows a title and a value text chosen from the
 * parameter's state and name, and on tap it opens one of three location pickers. Which picker
 * opens depends on remote config flags evaluated for the current member, on the current category
 * and on whether the search has a MULTI_LOCATION parameter. The companion helper picks one
 * location parameter from a list, scanning names from most specific to broadest. Value text uses
 * formatSelectedValues for multilocation and a local comma split otherwise, bolding the part
 * before "+".
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import co.nz.fenrevel.remoteconfig.api.RemoteConfig



import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.locationMultiSelectionEnabled
import nz.co.fenrevel.feature.search.config.locationSelectionEnabled
import nz.co.fenrevel.feature.search.databinding.CellRefinePushBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchDialogHost
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.formatSelectedValues
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager

/**
 * Handles click interactions for location-related refinement parameters.
 * Supports region, district, suburb, map search area, and local radius search.
 * Opens LocationDialog for multi-level location selection.
 */
internal class ParameterClickListenerLocation(
    private val listener: SearchDialogHost,
    private val searchInfoProvider: SearchInfoProvider,
    private val remoteConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    parameter: Parameter
) : ParameterClickListener(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {

    /**
     * bindView reads its views through CellRefinePushBinding, so this layout must contain
     * titleTextView and valueTextView.
     */
    override val layoutRes: Int
        get() = R.layout.cell_refine_push

    override fun bindView(view: View) {
        // The value text is chosen in order. An uncustomised parameter shows its matching item's
        // display name or the localized "all", then a loading or to-be-loaded parameter shows an
        // ellipsis. After that, names are matched case-insensitively before falling back to the
        // comma-split formatting.
        val title = view.resources.getText(R.string.location)

        // Determine display value based on parameter loading state and type
        val desc = when {
            // No custom value selected - show matching item or "All"
            !parameter.hasValueBeenCustomised() -> parameter.items
                ?.firstOrNull { it.name == parameter.value }
                ?.displayName
                ?: view.resources.getString(R.string.all)

            // Still loading - show ellipsis
            parameter.isLoading || parameter.shouldBeLoaded() -> "…"

            // Format multi-location display
            parameter.name.equals("multilocation", ignoreCase = true) -> {
                // Multilocation text comes from formatSelectedValues, with the localized "all"
                // shown when that is empty.
                getMultiLocationDisplayValue(view)
            }

            // Local search area - show localised text
            parameter.name.equals("search_radius", ignoreCase = true) -> {
                view.resources.getText(R.string.local_search_map_area)
            }
             // Area search
            parameter.name.equals("longitude_max", ignoreCase = true) -> {
                view.resources.getText(R.string.search_map_area)
            }
            else -> {
                // Handle multi-region selection formatting
                getActualFormattedValue(parameter, view.resources.getText(R.string.more))
            }
        }

        with(CellRefinePushBinding.bind(view)) {
            titleTextView.text = title
            valueTextView.text = desc
        }

        view.setOnClickListener {
             // Without a FragmentActivity on the host, the tap is ignored.
             val fragmentActivity = listener.fragmentActivity ?: return@setOnClickListener
             val fragmentManager = fragmentActivity.supportFragmentManager

             val remoteConfigSettings =
                 remoteConfig.getSubConfig(PropertySearchSubConfig::class)

             // Both flags below need the current category to start with "0350-"; a missing
             // PropertySearchSubConfig counts as disabled.
             val isPropertyCategory = searchInfoProvider.currentSearchInfo.category.startsWith("0350-")

             val isCommercialLocationEnabled = isPropertyCategory &&
                 remoteConfigSettings?.let { config ->
                     config.locationSelectionEnabled(sessionManager.memberId)
                 } ?: false

             val isLocationMultiSelectEnabled = isPropertyCategory &&
                 remoteConfigSettings?.let { config ->
                     config.locationMultiSelectionEnabled(sessionManager.memberId)
                 } ?: false

             // Takes the first MULTI_LOCATION parameter of the current search; it is null when
             // there is none.
             val multiParam = searchInfoProvider.currentSearchInfo.parameters
                 .filter { it.type == ParameterType.MULTI_LOCATION }
                 .firstOrNull()

             // The multi-region picker needs both a multi-location parameter and the multi-select
             // flag. Failing that, the commercial flag opens the single-region picker, and
             // otherwise the LocationDialog built from the current search info opens.
             when {
                 (multiParam != null && isLocationMultiSelectEnabled) -> {
                     val newRefineDialog = MultiRegionSelectionFragment().apply {
                         arguments = Bundle().apply {
                             putBoolean("hide_back_button", false)
                         }
                     }

                     SearchFilterDialogs.showDialog(
                         newRefineDialog = newRefineDialog,
                         fragmentManager = fragmentManager,
                         context = view.context
                     )
                 }

                 isCommercialLocationEnabled -> {
                     val newRefineDialog = SingleRegionSelectionFragment()

                     SearchFilterDialogs.showDialog(
                         newRefineDialog = newRefineDialog,
                         fragmentManager = fragmentManager,
                         context = view.context
                     )
                 }

                 else -> {
                     val newRefineDialog = LocationDialog.newInstance(searchInfoProvider.currentSearchInfo)

                     SearchFilterDialogs.showDialog(
                         newRefineDialog = newRefineDialog,
                         fragmentManager = fragmentManager,
                         context = view.context
                     )
                 }
             }
         }
    }

    companion object {
        /**
         * Finds the most relevant location parameter from the parameter list.
         * Prioritises: search_radius (local) → map bounds → suburb → district → region
         * Returns the customised parameter or a default region/multi-location parameter.
         * @return The active location parameter, or null if none found
         */
        @JvmStatic
        fun ParameterList.findLocationParameter(): Parameter? {
            // Candidates are listed from narrowest to broadest; names absent from the list give
            // null and mapNotNull drops them.
            val paramList = listOf(
                "search_radius",
                "longitude_max", "latitude_max",
                "longitude_min", "latitude_min",
                "suburb",
                "user_district", "district",
                "user_region", "region", "multilocation"
            ).mapNotNull { get(it) }

            // The first customised candidate wins, but region, user_region and multilocation are
            // accepted even when uncustomised. So an uncustomised user_region is returned ahead of
            // a customised multilocation that comes later in the list.
            return paramList.firstOrNull { parameter ->
                parameter.hasValueBeenCustomised() || parameter.name.equals(
                    "region",
                    ignoreCase = true
                ) || parameter.name.equals(
                    "user_region",
                    ignoreCase = true
                ) || parameter.name.equals("multilocation", ignoreCase = true)
            }
        }
    }

    /**
     * Formats multi-region values with bold text for first region + count.
     * Example: "Region 1 +3 more" with the text before "+" in bold
     */
    private fun getActualFormattedValue(parameter: Parameter, moreString: CharSequence): CharSequence {
        // Splits valueFormatted on ",": "A,B,C" gives "A +2 " plus the more text with "A " in
        // bold, while a single entry is returned unstyled.
        val regions = parameter.valueFormatted.split(",")

        return if (regions.size == 1) {
            regions[0]
        } else {
            // Create bold span for location name + count
            val text = "${regions[0]} +${regions.size - 1} $moreString"
            val spannableString = SpannableString(text)
            // The span runs from the start up to, but not including, the first "+".
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.indexOf("+"), 0)
            spannableString
        }
    }

    /**
     * Formats multi-location selection display for the button.
     * Shows "Location1 +2 more" format with bold location name.
     */
    private fun getMultiLocationDisplayValue(view: View): CharSequence =
        formatSelectedValues(view.resources, parameter.value)
            .ifEmpty { view.resources.getString(R.string.all) }
            .let { SpannableString(it) }
            .apply {
                val idx = indexOf("+")
                // indexOf returns -1 when there is no "+", as for one value or the "all" fallback,
                // so no span is set.
                if (idx > 0) setSpan(StyleSpan(Typeface.BOLD), 0, idx, 0)
            }
}
