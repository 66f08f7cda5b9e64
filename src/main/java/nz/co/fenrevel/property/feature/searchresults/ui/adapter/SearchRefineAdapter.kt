/*
 * Turns the parameters of a SearchInfo into refine rows for a RecyclerView and keeps those rows in
 * step with the search values the user edits. The row list is rebuilt by filtering, which keeps
 * the parameters the subclass enables, drops any named in Constants.EXISTING_SEARCH_PARAMETERS,
 * and drops dependent parameters whose parent has no info. setSearchInfo, reset and updateRow each
 * run that filtering again before notifying. Row kind follows position: the first row is a
 * location summary, the last row is a keyword footer, BOOLEAN rows become switches and every other
 * row is a picker. Keyword edits are written back into searchInfo.searchValues, and the keyboard
 * action posts a TriggerRefineSearchEvent; switches in the same mutual-exclusion group disable one
 * another.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import java.util.Arrays

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.util.Constants
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.AttributeInfo
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterPickerViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterSearchFooterViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterSwitchViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.event.TriggerRefineSearchEvent
import nz.co.fenrevel.wrapper.model.SearchParameter

import org.greenrobot.eventbus.EventBus

/**
 * A searchInfo refine view adapter to be used within Property.
 */
abstract class SearchRefineAdapter(
    context: Context,
    info: SearchInfo
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in init through setSearchInfo, so it is set before any bind reads it.
     */
    private lateinit var searchInfo: SearchInfo
    /**
     * The rows shown, in adapter position order; getItemCount and every bind index into this list.
     */
    private val filteredSearchParameters: MutableList<SearchParameter> = mutableListOf()
    /**
     * Maps each mutual-exclusion group name to the names of its parameters; filtering clears it
     * and builds it again.
     */
    private var mutualExclusionGroups: Map<String, Set<String>> = mapOf()
    /**
     * Strings are resolved through the application context, not through the context that was
     * passed in.
     */
    private val context: Context = context.applicationContext

    init {
        setSearchInfo(info)
    }

    /**
     * Reset the [SearchRefineAdapter] by filtering out any [SearchParameter] out of the list, and notifying the dataset as changed
     */
    fun reset() {
        filterSearchParameters()
        notifyDataSetChanged()
    }

    /**
     * Filtering runs first, so a row that is now hidden produces no notice; each filtered row with
     * the given name triggers a full refresh.
     */
    fun updateRow(searchParameterName: String) {
        filterSearchParameters()

        filteredSearchParameters.filter {
            it.name == searchParameterName
        }.forEach { _ ->
            notifyDataSetChanged()
        }
    }

    /**
     * Sets a new [SearchInfo] so it can determine which rows it must show.
     *
     * @param searchInfo The new [SearchInfo]
     */
    fun setSearchInfo(searchInfo: SearchInfo) {
        this.searchInfo = searchInfo
        filterSearchParameters()
        notifyDataSetChanged()
    }

    /**
     * View type ids come from getItemViewType; an unknown id throws, and LOCATION and PICKER share
     * the picker holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOCATION_VIEW_TYPE, PICKER_VIEW_TYPE -> SearchParameterPickerViewHolder.newInstance(parent.context, parent)
            SWITCH_FIRST_IN_STACK_VIEW_TYPE -> SearchParameterSwitchViewHolder.newInstance(
                parent.context,
                parent,
                false
            )
            SWITCH_STACKED_IN_STACK_VIEW_TYPE -> SearchParameterSwitchViewHolder.newInstance(
                parent.context,
                parent,
                true
            )
            // The footer holder receives the adapter's keyword watcher and action listener, so
            // typing and submitting go back to this adapter.
            SEARCH_FOOTER_VIEW_TYPE -> SearchParameterSearchFooterViewHolder.newInstance(
                parent.context,
                parent,
                keywordTextWatcher,
                keywordActionListener
            )
            else -> throw IllegalStateException("Failed to create view holder for dynamic attribute")
        }
    }

    override fun onBindViewHolder(searchParameterViewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(searchParameterViewHolder, position)

        // Dispatches on the same view type computed for holder creation, so each cast matches the
        // holder that onCreateViewHolder built.
        when (getItemViewType(position)) {
            LOCATION_VIEW_TYPE -> bindLocationViewHolder(searchParameterViewHolder as SearchParameterPickerViewHolder)
            SWITCH_FIRST_IN_STACK_VIEW_TYPE, SWITCH_STACKED_IN_STACK_VIEW_TYPE -> bindSwitchViewHolder(
                searchParameterViewHolder as SearchParameterSwitchViewHolder,
                position
            )
            PICKER_VIEW_TYPE -> bindStatefulPickerViewHolder(
                searchParameterViewHolder as SearchParameterPickerViewHolder,
                position
            )
            SEARCH_FOOTER_VIEW_TYPE -> bindFooterViewHolder(
                searchParameterViewHolder as SearchParameterSearchFooterViewHolder,
                position
            )
        }
    }

    private fun bindLocationViewHolder(searchParameterLocationViewHolder: SearchParameterPickerViewHolder) {
        val locationLabel = context.getString(R.string.location)
        val locationString = getLocationString(searchInfo)

        searchParameterLocationViewHolder.bind(locationLabel, locationString)
    }

    /**
     * Returns the first match in this order: current location, a map-bounds search, then the
     * selected suburb, district and region, and finally "any". For example, if both a suburb and a
     * region are selected, only the suburb's display string is used.
     */
    private fun getLocationString(searchInfo: SearchInfo): String {
        val searchValues = searchInfo.searchValues

        val anyString = context.getString(R.string.any)

        if (searchInfo.useCurrentLocation) {
            return context.getString(R.string.use_current_location)
        }

        if (searchInfo.searchValues.bounds != null) {
            return context.getString(R.string.map_area_search)
        }

        // A level is used only if it has selected options and its search parameter can be
        // resolved; otherwise the next broader level is tried.
        val suburbInfo = searchValues.getAttributesInfo<AttributeInfo>()["suburb"]

        suburbInfo?.let {
            val suburbParameter = searchInfo.getSearchParameterForInfo(suburbInfo)

            if (suburbInfo.hasSelectedOptions() && null != suburbParameter) {
                return suburbInfo.getDisplayString(suburbParameter, anyString)
            }
        }

        val districtInfo = searchValues.getAttributesInfo<AttributeInfo>()["district"]

        districtInfo?.let {
            val districtParameter = searchInfo.getSearchParameterForInfo(districtInfo)

            if (districtInfo.hasSelectedOptions() && null != districtParameter) {
                return districtInfo.getDisplayString(districtParameter, anyString)
            }
        }

        val regionInfo = searchValues.getAttributesInfo<AttributeInfo>()["region"]

        regionInfo?.let {
            val regionParameter = searchInfo.getSearchParameterForInfo(regionInfo)

            if (regionInfo.hasSelectedOptions() && null != regionParameter) {
                return regionInfo.getDisplayString(regionParameter, anyString)
            }
        }

        return anyString
    }

    private fun bindSwitchViewHolder(searchParameterSwitchViewHolder: SearchParameterSwitchViewHolder, position: Int) {
        // The switch is disabled when any other switch in its exclusion group is already on, so at
        // most one member of a group can be turned on from the UI.
        val searchParameter = filteredSearchParameters[position]
        val isChecked = isBooleanSearchParameterChecked(searchParameter)
        searchParameter.mutualExclusionGroup?.let { group ->
            val others = getMutuallyExcludedSearchParameters(group).filter { it.name != searchParameter.name }
            val isEnabled = !others.any(::isBooleanSearchParameterChecked)

            searchParameterSwitchViewHolder.bind(filteredSearchParameters[position].displayName, isChecked, isEnabled)
        } ?: searchParameterSwitchViewHolder.bind(filteredSearchParameters[position].displayName, isChecked, true)
    }

    /**
     * Update all of the [SearchParameter] enabled states when one of exclusive group has been changed to either on/off.
     */
    fun updateMutuallyExcludedOptions(searchParameter: SearchParameter) {
        // Refreshes every filtered row in the same group as the changed parameter, including that
        // parameter's own row, so each rebind works out its enabled state again.
        searchParameter.mutualExclusionGroup
            ?.let { mutualExclusionGroup ->
                filteredSearchParameters.mapIndexedNotNull { index, searchParameter ->
                    index
                        .takeIf { searchParameter.mutualExclusionGroup == mutualExclusionGroup }
                }.forEach { index -> notifyItemChanged(index) }
            }
    }

    /**
     * Boolean.valueOf on a String is true only for "true" (case ignored); a null option or a
     * missing info gives false.
     */
    private fun isBooleanSearchParameterChecked(searchParameter: SearchParameter) =
        if (searchInfo.searchValues.hasSearchParameterInfoFor(searchParameter.name)) {
            // Only the first selected option decides whether the switch is on
            val selectedOption = searchInfo.searchValues.getAttributeInfo<AttributeInfo>(searchParameter.name)
                ?.selectedOptions
                ?.first()
            java.lang.Boolean.valueOf(selectedOption)
        } else {
            false
        }

    /**
     * Rows with no dependency are always enabled. A dependent row is enabled only while its parent
     * has no selection or every selected parent value is in dependentOnValues. Otherwise it is
     * disabled and its text names the parent selections that block it.
     */
    private fun bindStatefulPickerViewHolder(searchParameterPickerViewHolder: SearchParameterPickerViewHolder, position: Int) {
        val searchParameter: SearchParameter = filteredSearchParameters[position]
        val attribute = searchParameter.dependentOn
        val clearValues = searchParameter.dependentOnValues

        if (attribute == null || clearValues == null) {
            val displayString = context.getString(R.string.any)

            searchParameterPickerViewHolder.bind(
                searchParameter,
                getDisplayStringForSearchParameter(displayString, position),
                SearchParameterViewHolderState.ENABLED
            )
        } else {
            val attributeInfo = searchInfo.searchValues.getAttributeInfo<AttributeInfo>(attribute)
            val selectedOptions = attributeInfo?.selectedOptions

            when {
                // containsAll on clearValues means that parent values listed as clearing, for
                // example a parent set only to a listed value, leave the dependent picker usable.
                selectedOptions == null || clearValues.containsAll(selectedOptions) -> {
                    val label = context.getString(R.string.any)

                    searchParameterPickerViewHolder.bind(
                        searchParameter,
                        getDisplayStringForSearchParameter(label, position),
                        SearchParameterViewHolderState.ENABLED
                    )
                }
                else -> {
                    val removeDependentsPartOne = context.getString(R.string.refine_remove_dependents_message_part_one)
                    val removeDependentsPartTwo = context.getString(R.string.refine_remove_dependents_message_part_two)
                    val removeDependentsSeparator = context.getString(R.string.refine_remove_dependents_message_separator)

                    // Only the parent values outside clearValues are named. The subtraction is
                    // non-empty here because containsAll failed, and it is mapped through the same
                    // parent info, so toOptionsStyledText always gets at least one entry.
                    val selectedOptionsDisplay = selectedOptions
                        .subtract(clearValues)
                        .toMutableList()
                        .toSelectedOptionsDisplay(searchParameter)
                        .toMutableList()

                    val message = selectedOptionsDisplay
                        .toOptionsStyledText(
                            prefix = removeDependentsPartOne,
                            postfix = removeDependentsPartTwo,
                            endSeparator = removeDependentsSeparator
                        )

                    searchParameterPickerViewHolder.bind(
                        searchParameter,
                        message,
                        SearchParameterViewHolderState.DISABLED
                    )
                }
            }
        }
    }

    /**
     * The footer is made non-clickable so only its keyword field takes input; an empty default
     * means no keyword is shown when no info is stored.
     */
    private fun bindFooterViewHolder(searchParameterSearchFooterViewHolder: SearchParameterSearchFooterViewHolder, position: Int) {
        searchParameterSearchFooterViewHolder.itemView.isClickable = false

        val displayString = getDisplayStringForSearchParameter("", position)
        searchParameterSearchFooterViewHolder.setKeyword(displayString)
    }

    /**
     * Falls back to the default when the row has no stored info or when getDisplayString returns
     * null. When info exists, it expects that info to be present and its searchParameterName to be
     * among the filtered rows, because both are unwrapped with !!.
     */
    private fun getDisplayStringForSearchParameter(defaultDisplayString: String, position: Int): String {
        var displayString = defaultDisplayString
        val searchParameter = filteredSearchParameters[position]
        val searchValues = searchInfo.searchValues
        if (searchValues.hasSearchParameterInfoFor(searchParameter.name)) {
            val attributeInfo = searchInfo.searchValues.getAttributeInfo<AttributeInfo>(searchParameter.name)
            val parameter = getSearchParameter(attributeInfo!!.searchParameterName)
            displayString = attributeInfo.getDisplayString(parameter!!, displayString) ?: displayString
        }
        return displayString
    }

    override fun getItemCount(): Int {
        return filteredSearchParameters.size
    }

    /**
     * The recursion walks forward through a run of BOOLEAN rows and stops at the footer position.
     * For example, with 5 rows where rows 2 and 3 are BOOLEAN, row 3 sees the footer next and is
     * FIRST_IN_STACK, while row 2 sees a switch next and is STACKED_IN_STACK. Every switch except
     * the last in a run is therefore STACKED.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 -> LOCATION_VIEW_TYPE
            position == filteredSearchParameters.size - 1 -> SEARCH_FOOTER_VIEW_TYPE
            filteredSearchParameters[position].type == SearchParameter.Type.BOOLEAN -> {
                val nextItemViewType = getItemViewType(position + 1)
                if (nextItemViewType == SWITCH_FIRST_IN_STACK_VIEW_TYPE || nextItemViewType == SWITCH_STACKED_IN_STACK_VIEW_TYPE) {
                    SWITCH_STACKED_IN_STACK_VIEW_TYPE
                } else {
                    SWITCH_FIRST_IN_STACK_VIEW_TYPE
                }
            }
            else -> PICKER_VIEW_TYPE
        }

    /**
     * Filters out the categories that we do not care about or those we do not need
     */
    private fun filterSearchParameters() {
        // The size is captured before clear so the removal notice covers every row that was on
        // screen.
        val shownCount = filteredSearchParameters.size
        filteredSearchParameters.clear()
        notifyItemRangeRemoved(0, shownCount)
        mutualExclusionGroups = emptyMap()
        // Arrays.binarySearch gives a valid result only if EXISTING_SEARCH_PARAMETERS is sorted; a
        // negative result means the name is absent, so the parameter is kept.
        this.searchInfo.parameters
            .filter { isSearchParameterEnabled(searchInfo.searchValues.searchType, it.name) }
            .filter { Arrays.binarySearch(Constants.EXISTING_SEARCH_PARAMETERS, it.name) < 0 }
            .let {
                // The survivors are copied into an ArrayList, and the list returned by
                // addCustomParameters is the one iterated.
                SearchParameterReadManager.addCustomParameters(context, ArrayList(it))
            }.forEachIndexed { i, searchParameter ->
                if (!filteredSearchParameters.contains(searchParameter)) {
                    // Group membership is recorded for every new parameter, including dependent
                    // ones that are not added as rows.
                    searchParameter.mutualExclusionGroup?.let { mutualExclusiveGroupName ->
                        mutualExclusionGroups = mutualExclusionGroups.toMutableMap().apply {
                            val existing = this[mutualExclusiveGroupName] ?: emptySet()
                            this[mutualExclusiveGroupName] = existing.plus(searchParameter.name)
                        }
                    }

                    if (null == searchParameter.dependentOn) {
                        // Inserting at min(i, size) keeps the row near its source index while
                        // earlier entries may have been skipped. For example, if i is 5 but only 3
                        // rows were added so far, it is appended at 3, and the notice names 3.
                        filteredSearchParameters.add(i.coerceAtMost(filteredSearchParameters.size), searchParameter)
                        notifyItemInserted(filteredSearchParameters.indexOf(searchParameter))
                    } else if (searchInfo.searchValues.dependentParameterHasInfo(searchParameter)) {
                        filteredSearchParameters.add(i.coerceAtMost(filteredSearchParameters.size), searchParameter)
                        notifyItemInserted(filteredSearchParameters.indexOf(searchParameter))
                    }
                } else if (null != searchParameter.dependentOn) {
                    if (!searchInfo.searchValues.dependentParameterHasInfo(searchParameter)) {
                        val index = filteredSearchParameters.indexOf(searchParameter)
                        filteredSearchParameters.remove(searchParameter)
                        notifyItemRemoved(index)
                    }
                }
            }
    }

    /**
     * The subclass decides, per search type and parameter name, which parameters may appear at
     * all.
     */
    abstract fun isSearchParameterEnabled(searchType: SearchType, parameter: String): Boolean

    /**
     * Maps each parent option value to its display text, using the parent's search parameter among
     * the filtered rows. A value with no matching option becomes "", and a missing parent info
     * gives an empty list.
     */
    private fun List<String>.toSelectedOptionsDisplay(searchParameter: SearchParameter): List<String> {
        val searchValues = searchInfo.searchValues
        val attributeInfo = searchValues.getAttributeInfo<AttributeInfo>(searchParameter.dependentOn!!)
        return attributeInfo?.let {
            val selectedDependentSearchParameter = getSearchParameter(attributeInfo.searchParameterName)

            map { selectedOption ->
                selectedDependentSearchParameter?.options?.firstOrNull {
                    it.value == selectedOption
                }?.display ?: ""
            }
        } ?: emptyList()
    }

    private val keywordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // An empty field yields a null keyword, which removes the stored keyword; any other
            // text is passed as it is.
            val keyword = TextUtils.isEmpty(s).takeIf(false::equals)?.let { s.toString() }
            updateKeywordSearchParameterInfo(keyword = keyword)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Posts a TriggerRefineSearchEvent with the current search type on the default EventBus,
     * leaving the search to whoever subscribes.
     */
    private val keywordActionListener =
        SearchParameterSearchFooterViewHolder.SearchParameterKeywordActionListener {
            EventBus.getDefault().post(TriggerRefineSearchEvent(searchInfo.searchValues.searchType))
        }

    /**
     * A non-empty keyword updates the existing "search_string" info, or creates one from the
     * filtered "search_string" parameter, which must then be among the filtered rows because of
     * the !!. The info gets the keyword as both value and display value and is stored again. A
     * null or empty keyword removes the info.
     */
    internal fun updateKeywordSearchParameterInfo(keyword: String?) {
        if (!keyword.isNullOrEmpty()) {
            if (searchInfo.searchValues.hasSearchParameterInfoFor("search_string")) {
                searchInfo.searchValues.getAttributeInfo<SearchParameterStringInfo>("search_string")
            } else {
                SearchParameterStringInfo(
                    getSearchParameter("search_string")!!.name
                )
            }?.let {
                it.value = keyword
                it.displayValue = keyword
                searchInfo.searchValues.putAttributeInfo("search_string", it)
            }
        } else {
            searchInfo.searchValues.removeAttributeInfo("search_string")
        }
    }

    /**
     * Public lookup by adapter position; it throws for a position outside the filtered rows.
     */
    fun getSearchParameter(position: Int): SearchParameter {
        return filteredSearchParameters[position]
    }

    private fun getSearchParameter(searchParameterName: String) =
        filteredSearchParameters.firstOrNull { searchParameterName == it.name }

    private fun getMutuallyExcludedSearchParameters(mutuallyExclusiveGroup: String): Set<SearchParameter> =
        mutualExclusionGroups[mutuallyExclusiveGroup]
            ?.mapNotNull { getSearchParameter(it) }
            ?.toSet()
            ?: emptySet()

    /**
     * Bolds the prefix and each option and joins the options as a list with the end separator
     * before the last one. For example, ["A","B","C"] gives "prefix A, B sep C postfix", and ["A"]
     * gives "prefix A postfix".
     */
    private fun List<String>.toOptionsStyledText(
        prefix: String,
        postfix: String,
        endSeparator: String
    ): Spanny {
        val text = Spanny(prefix, StyleSpan(Typeface.BOLD)).append(" ")

        if (size > 1) {
            dropLast(2).forEach {
                text.append(
                    it,
                    StyleSpan(Typeface.BOLD)
                ).append(", ")
            }

            val (nextToLast, last) = takeLast(2)
            text.append(nextToLast, StyleSpan(Typeface.BOLD))
                .append(" ").append(endSeparator).append(" ")
                .append(last, StyleSpan(Typeface.BOLD))
        } else {
            text.append(first(), StyleSpan(Typeface.BOLD))
        }

        text.append(" ").append(postfix)

        return text
    }

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        protected const val LOCATION_VIEW_TYPE = 0
        protected const val SWITCH_FIRST_IN_STACK_VIEW_TYPE = 1
        protected const val SWITCH_STACKED_IN_STACK_VIEW_TYPE = 2
        protected const val PICKER_VIEW_TYPE = 3
        protected const val SEARCH_FOOTER_VIEW_TYPE = 4
    }
}
