/*
 * A RecyclerView adapter that turns a SearchInfo into refine-search rows. The first row is always
 * a location summary, the last is always a keyword footer, and the rows between are switches for
 * BOOLEAN parameters or pickers for everything else. setSearchInfo, reset and updateRow all
 * rebuild filteredSearchParameters through filterSearchParameters, which applies the subclass's
 * isSearchParameterEnabled rule and the dependency rules. Keyword typing writes straight back into
 * searchInfo.searchValues, and the keyword action posts a TriggerRefineSearchEvent on the default
 * EventBus. Switch and picker state is read from searchValues on every bind, so callers change the
 * values first and then ask for a refresh.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Arrays

import kotlin.math.min

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.property.feature.search.Constants
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.ui.adapter.viewholder.SearchParameterPickerViewHolder
import nz.co.fenrevel.property.feature.search.ui.adapter.viewholder.SearchParameterSearchFooterViewHolder
import nz.co.fenrevel.property.feature.search.ui.adapter.viewholder.SearchParameterSwitchViewHolder
import nz.co.fenrevel.property.feature.search.ui.event.TriggerRefineSearchEvent
import nz.co.fenrevel.property.feature.search.ui.util.Spanny
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.wrapper.model.SearchParameter

import org.greenrobot.eventbus.EventBus

abstract class SearchRefineAdapter(context: Context, info: SearchInfo) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Only the application context is kept, and it is used just to load string resources, so the
     * adapter does not hold on to an Activity.
     */
    private val context: Context = context.applicationContext
    /**
     * Assigned in init through setSearchInfo before any row is built, so every later read sees a
     * value.
     */
    private lateinit var searchInfo: SearchInfo
    /**
     * Rows in display order; an adapter position is used directly as an index into this list.
     */
    private val filteredSearchParameters = mutableListOf<SearchParameter>()
    /**
     * Maps each exclusion group name to its member parameter names. filterSearchParameters
     * replaces it with a new map rather than editing it in place.
     */
    private var mutualExclusionGroups = emptyMap<String, Set<String>>()

    private val keywordTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = Unit

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        // An empty field becomes null so the keyword attribute is removed rather than stored as an
        // empty string.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateKeywordSearchParameterInfo(if (TextUtils.isEmpty(s)) null else s.toString())
        }
    }
    /**
     * Reads searchInfo when the action fires, so the search type posted is the one from the latest
     * setSearchInfo call.
     */
    private val keywordActionListener =
        SearchParameterSearchFooterViewHolder.SearchParameterKeywordActionListener { EventBus.getDefault().post(TriggerRefineSearchEvent(searchInfo.searchValues.searchType)) }

    init {
        setSearchInfo(info)
    }

    /**
     * Rebuilds the rows from the current searchInfo, then redraws everything.
     */
    fun reset() {
        filterSearchParameters()
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the rows, then does a full redraw whenever a row with this name is still shown
     * after filtering.
     */
    fun updateRow(searchParameterName: String) {
        filterSearchParameters()
        filteredSearchParameters.forEach {
            if (it.name == searchParameterName)
                notifyDataSetChanged()
        }
    }

    fun setSearchInfo(searchInfo: SearchInfo) {
        this.searchInfo = searchInfo
        filterSearchParameters()
        notifyDataSetChanged()
    }

    /**
     * Location rows reuse the picker holder. The keyword holder gets the shared watcher and
     * listener, so every keyword footer edits the same searchInfo.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_DYNAMIC, ITEM_TYPE_LOCATION -> SearchParameterPickerViewHolder.newInstance(parent.context, parent)
        ITEM_TYPE_BOOLEAN -> SearchParameterSwitchViewHolder.newInstance(parent.context, parent)
        ITEM_TYPE_KEYWORD -> SearchParameterSearchFooterViewHolder.newInstance(
            parent.context,
            parent,
            keywordTextWatcher,
            keywordActionListener
        )
        else -> throw IllegalStateException("Failed to create view holder for dynamic attribute")
    }

    /**
     * The casts below depend on onCreateViewHolder having made the matching holder class for each
     * view type.
     */
    override fun onBindViewHolder(searchParameterViewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(searchParameterViewHolder, position)

        when (getItemViewType(position)) {
            ITEM_TYPE_DYNAMIC -> bindStatefulPickerViewHolder(searchParameterViewHolder as SearchParameterPickerViewHolder, position)
            ITEM_TYPE_BOOLEAN -> bindSwitchViewHolder(searchParameterViewHolder as SearchParameterSwitchViewHolder, position)
            ITEM_TYPE_LOCATION -> bindLocationViewHolder(searchParameterViewHolder as SearchParameterPickerViewHolder)
            ITEM_TYPE_KEYWORD -> bindFooterViewHolder(searchParameterViewHolder as SearchParameterSearchFooterViewHolder, position)
        }
    }

    private fun bindLocationViewHolder(searchParameterLocationViewHolder: SearchParameterPickerViewHolder) {
        val locationLabel = context.getString(R.string.location)
        // getLocationString only returns null if a chosen level's getDisplayString gives null, and
        // this assertion would then throw.
        val locationString = getLocationString(searchInfo)!!

        searchParameterLocationViewHolder.bind(locationLabel, locationString)
    }

    private fun getLocationString(searchInfo: SearchInfo): String? {
        val searchValues = searchInfo.searchValues
        val anyText = context.getString(R.string.any)
        return when {
            // Priority order: the current-location flag, then a map bounds search, then the named
            // location levels.
            searchInfo.useCurrentLocation -> context.getString(R.string.use_current_location)
            searchInfo.searchValues.bounds != null -> context.getString(R.string.map_area_search)
            else -> {
                // The most specific location level with a selection wins: suburb, then district, then region
                searchValues.attributesInfo[FIELD_SUBURB]?.let { suburbAttributeInfo ->
                    val suburbSearchParameter = searchInfo.getSearchParameterForInfo(suburbAttributeInfo)
                    // A level needs both a selection and a matching parameter. For example, a
                    // suburb attribute with nothing selected falls through to the district check.
                    if (suburbAttributeInfo.hasSelectedOptions() && suburbSearchParameter != null) {
                        return suburbAttributeInfo.getDisplayString(suburbSearchParameter, anyText)
                    }
                }
                searchValues.attributesInfo[FIELD_DISTRICT]?.let { districtAttributeInfo ->
                    val districtSearchParameter = searchInfo.getSearchParameterForInfo(districtAttributeInfo)
                    if (districtAttributeInfo.hasSelectedOptions() && districtSearchParameter != null) {
                        return districtAttributeInfo.getDisplayString(districtSearchParameter, anyText)
                    }
                }
                searchValues.attributesInfo[FIELD_REGION]?.let { regionAttributeInfo ->
                    val regionSearchParameter = searchInfo.getSearchParameterForInfo(regionAttributeInfo)
                    if (regionAttributeInfo.hasSelectedOptions() && regionSearchParameter != null) {
                        return regionAttributeInfo.getDisplayString(regionSearchParameter, anyText)
                    }
                }
                // When no location level has a selection, the row shows the "any" text.
                anyText
            }
        }
    }

    private fun bindSwitchViewHolder(
        searchParameterSwitchViewHolder: SearchParameterSwitchViewHolder,
        position: Int
    ) {
        val searchParameter = filteredSearchParameters[position]
        val isChecked = isBooleanSearchParameterChecked(searchParameter)
        // A switch is disabled while any other shown member of its exclusion group is checked. For
        // example, in a group {A, B} with B on, A is drawn disabled while B itself stays enabled,
        // because its own name is filtered out. Parameters with no group are always enabled.
        val isEnabled = searchParameter.mutualExclusionGroup?.let { mutualExclusionGroup ->
            val mutuallyExclusiveSearchParameters = getMutuallyExcludedSearchParameters(mutualExclusionGroup).filter { it.name != searchParameter.name }
            mutuallyExclusiveSearchParameters.none { parameter ->
                isBooleanSearchParameterChecked(parameter)
            }
        } ?: true

        searchParameterSwitchViewHolder.bind(
            filteredSearchParameters[position].getDisplayName(),
            isChecked,
            isEnabled
        )
    }

    /**
     * Refreshes every shown row in the parameter's group, including the parameter's own row, so
     * their enabled states are recomputed. A parameter with no group causes no refresh.
     */
    fun updateMutuallyExcludedOptions(searchParameter: SearchParameter) {
        val mutuallyExclusionGroup = searchParameter.mutualExclusionGroup ?: return
        val searchParametersToRefresh = filteredSearchParameters.withIndex().filter {
            mutuallyExclusionGroup == it.value.mutualExclusionGroup
        }.map {
            it.index
        }
        searchParametersToRefresh.forEach {
            notifyItemChanged(it)
        }
    }

    /**
     * Only a first selected option of "true", in any case, counts as checked; null or any other
     * value gives false.
     */
    private fun isBooleanSearchParameterChecked(searchParameter: SearchParameter): Boolean {
        val searchValues = searchInfo.searchValues
        return if (searchValues.hasSearchParameterInfoFor(searchParameter.name)) {
            searchValues.getAttributeInfo(searchParameter.name)?.selectedOptions?.firstOrNull().toBoolean()
        } else {
            false
        }
    }

    private fun bindStatefulPickerViewHolder(
        searchParameterPickerViewHolder: SearchParameterPickerViewHolder,
        position: Int
    ) {
        val searchParameter = filteredSearchParameters[position]
        // A dependent picker is disabled when its parent has selected values outside
        // dependentOnValues. For example, allowed {a, b} and selected {a, c} leaves {c}, which is
        // listed in the message asking the user to remove it.
        if (searchParameter.dependentOn != null && searchParameter.dependentOnValues != null) {
            val searchValues = searchInfo.searchValues
            searchValues.getAttributeInfo(searchParameter.dependentOn!!)?.selectedOptions?.let { selectedOptions ->
                if (!searchParameter.dependentOnValues!!.containsAll(selectedOptions)) {
                    val unwantedExtras = selectedOptions.subtract(searchParameter.dependentOnValues!!)
                    val formattedOptions = toSelectedOptionsDisplay(unwantedExtras.toMutableList(), searchParameter).toMutableList()
                    val partOne = context.getString(R.string.refine_remove_dependents_message_part_one)
                    val partTwo = context.getString(R.string.refine_remove_dependents_message_part_two)
                    val separator = context.getString(R.string.refine_remove_dependents_message_separator)

                    searchParameterPickerViewHolder.bind(
                        searchParameter,
                        toOptionsStyledText(formattedOptions, partOne, partTwo, separator),
                        SearchParameterViewHolderState.DISABLED
                    )
                    // Skips the normal enabled bind below.
                    return
                }
            }
        }

        // Reached when there is no dependency, the parent has no selection, or every selected
        // parent value is allowed.
        val anyText = context.getString(R.string.any)
        searchParameterPickerViewHolder.bind(
            searchParameter,
            getDisplayStringForSearchParameter(anyText, position),
            SearchParameterViewHolderState.ENABLED
        )
    }

    private fun bindFooterViewHolder(
        searchParameterSearchFooterViewHolder: SearchParameterSearchFooterViewHolder,
        position: Int
    ) {
        // The footer itself takes no clicks. An empty default means no keyword shows as a blank
        // field rather than "any".
        searchParameterSearchFooterViewHolder.itemView.isClickable = false
        searchParameterSearchFooterViewHolder.setKeyword(getDisplayStringForSearchParameter("", position))
    }

    private fun getDisplayStringForSearchParameter(
        defaultDisplayString: String,
        position: Int
    ): String {
        val searchParameter = filteredSearchParameters[position]
        val searchValues = searchInfo.searchValues

        return if (searchValues.hasSearchParameterInfoFor(searchParameter.name)) {
            val info = searchValues.getAttributeInfo(searchParameter.name)
            // The parameter is looked up by the info's own searchParameterName among the shown
            // rows, and the assertion throws if it is not shown.
            val actualSearchParameter = getSearchParameter(info!!.searchParameterName)!!
            // Falls back to the default text when the info produces no display string.
            info.getDisplayString(actualSearchParameter, defaultDisplayString) ?: defaultDisplayString
        } else defaultDisplayString

    }

    override fun getItemCount(): Int = filteredSearchParameters.size

    /**
     * Branch order matters. Position 0 is always the location row and the last position is always
     * the keyword row, whatever parameters sit there. With a single row, position 0 wins and shows
     * location.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> ITEM_TYPE_LOCATION
        position == filteredSearchParameters.size - 1 -> ITEM_TYPE_KEYWORD
        filteredSearchParameters[position].type == SearchParameter.Type.BOOLEAN -> ITEM_TYPE_BOOLEAN
        else -> ITEM_TYPE_DYNAMIC
    }

    private fun filterSearchParameters() {
        // Previous rows are removed and announced before the rebuild, so the insert notifications
        // below start from an empty list.
        val shownCount = filteredSearchParameters.size
        filteredSearchParameters.clear()
        notifyItemRangeRemoved(0, shownCount)
        // Groups are collected again from scratch on each rebuild.
        mutualExclusionGroups = mapOf()
        searchInfo.parameters
            .filter {
                isSearchParameterEnabled(searchInfo.searchValues.searchType, it.name)
            }
            .filterNot {
                // Drops names listed in Constants.EXISTING_SEARCH_PARAMETERS. Arrays.binarySearch
                // only gives correct results if that array is sorted.
                Arrays.binarySearch(Constants.EXISTING_SEARCH_PARAMETERS, it.name) >= 0
            }
            .run {
                // Receives a copy of the filtered list, so the list being iterated is whatever
                // addCustomParameters returns.
                PropertySearchParameterReadManager.addCustomParameters(context, ArrayList(this))
            }
            .forEachIndexed { index, searchParameter ->
                if (filteredSearchParameters.contains(searchParameter)) {
                    if (searchParameter.dependentOn != null && !searchInfo.searchValues.dependentParameterHasInfo(searchParameter)) {
                        val indexOfSearchParameter = filteredSearchParameters.indexOf(searchParameter)
                        filteredSearchParameters.remove(searchParameter)
                        notifyItemRemoved(indexOfSearchParameter)
                    }
                } else {
                    // Group membership is recorded even for dependent parameters that are not
                    // added. getMutuallyExcludedSearchParameters later drops names that have no
                    // shown row.
                    searchParameter.mutualExclusionGroup?.let { group ->
                        mutualExclusionGroups = mutualExclusionGroups.toMutableMap().apply {
                            val groupSet = this[group] ?: setOf()
                            put(group, groupSet.plus(searchParameter.name))
                        }
                    }

                    if (searchParameter.dependentOn == null) {
                        // Skipped parameters leave the list shorter than the pipeline index, so
                        // min clamps the insert. For example, index 5 with 3 rows inserts at
                        // position 3.
                        filteredSearchParameters.add(min(filteredSearchParameters.size, index), searchParameter)
                        // indexOf finds the first equal element, which is the one just inserted
                        // unless an equal one was added earlier.
                        notifyItemInserted(filteredSearchParameters.indexOf(searchParameter))
                    } else if (searchInfo.searchValues.dependentParameterHasInfo(searchParameter)) {
                        filteredSearchParameters.add(min(filteredSearchParameters.size, index), searchParameter)
                        notifyItemInserted(filteredSearchParameters.indexOf(searchParameter))
                    }
                }
            }
    }

    /**
     * Maps raw parent values to the parent parameter's option labels. Values with no matching
     * option become empty strings, and missing parent info gives an empty list.
     */
    private fun toSelectedOptionsDisplay(
        options: MutableList<String>,
        searchParameter: SearchParameter
    ): List<String> {
        val searchValues = searchInfo.searchValues
        val attributeInfo = searchValues.getAttributeInfo(searchParameter.dependentOn!!)
        return if (attributeInfo != null) {
            val dependentsParameter = getSearchParameter(attributeInfo.searchParameterName)
            options.map {
                dependentsParameter?.options?.firstOrNull { option -> it == option.value }?.display ?: ""
            }
        } else {
            emptyList()
        }
    }

    internal fun updateKeywordSearchParameterInfo(keyword: String?) {
        // A null or empty keyword clears the stored keyword info.
        if (keyword.isNullOrEmpty()) {
            searchInfo.searchValues.removeAttributeInfo(SEARCH_PARAMETER_KEYWORD)
        } else {
            val keywordInfo =
                if (searchInfo.searchValues.hasSearchParameterInfoFor(SEARCH_PARAMETER_KEYWORD))
                    // Reuses the existing keyword info so other fields it holds are kept. If this
                    // lookup returns null, nothing is stored.
                    searchInfo.searchValues.getAttributeInfo(SEARCH_PARAMETER_KEYWORD) as SearchParameterStringInfo?
                else
                    SearchParameterStringInfo(getSearchParameter(SEARCH_PARAMETER_KEYWORD)!!.name)
            keywordInfo?.apply {
                value = keyword
                displayValue = keyword
                // Puts the info back under the keyword key, which covers both the new and the
                // reused case.
                searchInfo.searchValues.putAttributeInfo(SEARCH_PARAMETER_KEYWORD, keywordInfo)
            }

        }
    }

    /**
     * Public lookup by adapter position over the shown rows, so the location and keyword rows
     * return the parameters at the first and last index.
     */
    fun getSearchParameter(position: Int): SearchParameter = filteredSearchParameters[position]

    /**
     * Searches only shown rows and returns the first name match.
     */
    private fun getSearchParameter(searchParameterName: String): SearchParameter? =
        filteredSearchParameters.firstOrNull { it.name == searchParameterName }

    /**
     * Returns the group's members that are currently shown; an unknown group gives an empty set.
     */
    private fun getMutuallyExcludedSearchParameters(mutuallyExclusiveGroup: String): Set<SearchParameter> =
        mutualExclusionGroups[mutuallyExclusiveGroup]?.mapNotNull { searchParameterName ->
            getSearchParameter(searchParameterName)
        }?.toSet() ?: setOf()

    /**
     * Builds a bold prefix, then the values in bold, then the postfix. Example ["A", "B", "C"]:
     * prefix, A, ", ", B, " ", endSeparator, " ", C, then postfix. Two values give just "A
     * endSeparator B", and one value gives it alone. An empty list throws at first().
     */
    private fun toOptionsStyledText(
        unwantedExtras: List<String>,
        prefix: String,
        postfix: String,
        endSeparator: String
    ): Spanny = Spanny(prefix, StyleSpan(BOLD)).append(" ").apply {
        if (unwantedExtras.size > 1) {
            // Every value except the last two is followed by a plain comma.
            with(unwantedExtras.dropLast(2)) {
                forEach {
                    append(it, StyleSpan(BOLD)).append(NORMAL_COMMA)
                }
            }
            with(unwantedExtras.takeLast(2)) {
                append(this[0], StyleSpan(BOLD)).append(" ").append(endSeparator).append(" ")
                    .append(this[1], StyleSpan(BOLD))
            }
        } else {
            append(unwantedExtras.first(), StyleSpan(BOLD))
        }
    }.append(" ").append(postfix)

    /**
     * Decides which parameters are shown. It is called from the base constructor through init, so
     * implementations run before the subclass's own properties are initialised.
     */
    abstract fun isSearchParameterEnabled(searchType: SearchType, parameter: String): Boolean

    companion object {

        /**
         * View type ids only need to be distinct from each other; onCreateViewHolder and
         * onBindViewHolder both switch on them.
         */
        private const val ITEM_TYPE_LOCATION = 0
        private const val ITEM_TYPE_DYNAMIC = 3
        private const val ITEM_TYPE_BOOLEAN = 1
        private const val ITEM_TYPE_KEYWORD = 4

        /**
         * Keys into searchValues.attributesInfo for the location levels, from most to least
         * specific.
         */
        private const val FIELD_SUBURB = "suburb"
        private const val FIELD_DISTRICT = "district"
        private const val FIELD_REGION = "region"
        /**
         * Attribute name under which the keyword text is stored and looked up.
         */
        private const val SEARCH_PARAMETER_KEYWORD = "search_string"
        private const val NORMAL_COMMA = ", "
    }

}
