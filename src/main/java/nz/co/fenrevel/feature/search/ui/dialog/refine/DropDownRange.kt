/*
 * A min-to-max range picker for one search parameter: two drop-downs whose options come from the
 * min and max sub-parameters stored in searchInfo under the parameter's name. buildDropDown must
 * run first, because it stores the searchInfo and parameter that every getter re-reads on each
 * call. It then positions both selections, wires click listeners and writes the starting values
 * back. Each save writes both ends of the range, using minValue and maxValue as the remembered
 * choices, and onUpdateListener fires only for user clicks and resets.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.DropDownRangeBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.norbenex.DropDown

@Instrumented
class DropDownRange @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the inject call in init. It is used here only to log selection errors in
     * buildDropDown.
     */
    @Inject lateinit var logger: Logger

    var binding: DropDownRangeBinding? = null

    private var searchInfo: SearchInfo<*>? = null
    private var parameter: Parameter? = null

    /**
     * Receives the whole min-max parameter after the user picks an item or after
     * resetDropDownSelection, but not during the initial build.
     */
    var onUpdateListener: ((ParameterMinMax) -> Unit)? = null

    private var currentMinPosition = 0
    private var currentMaxPosition = 0

    /**
     * Names of the last saved items. Because each save writes both ends, the max save re-applies
     * minValue and the min save re-applies maxValue.
     */
    private var minValue: String? = null
    private var maxValue: String? = null

    init {
        binding = DropDownRangeBinding.inflate(LayoutInflater.from(context), this, true)
        context.searchFeatureComponent.inject(this)
    }

    /**
     * For EXCLUSIVE_MIN_MAX the stored entry wraps the pair in currentParameter, so the pair is
     * unwrapped from there. Otherwise the entry itself is the pair. The result is null before
     * buildDropDown runs or when no entry exists.
     */
    private fun getMinMaxParameter(): ParameterMinMax? {
        return if (parameter?.type == ParameterType.EXCLUSIVE_MIN_MAX) {
            (searchInfo?.parameters?.get(parameter?.name) as ParameterExclusiveMinMax?)?.currentParameter as ParameterMinMax?
        } else {
            searchInfo?.parameters?.get(parameter?.name) as ParameterMinMax?
        }
    }

    private fun getMinParameter(): Parameter? {
        val minMax = getMinMaxParameter()
        return minMax?.minParameter
    }

    private fun getMaxParameter(): Parameter? {
        val minMax = getMinMaxParameter()
        return minMax?.maxParameter
    }

    fun buildDropDown(
        searchInfo: SearchInfo<*>,
        parameter: Parameter,
        hideTitle: Boolean
    ) {
        this.searchInfo = searchInfo
        this.parameter = parameter

        val minDropDown: DropDown = findViewById(R.id.minDropDown)
        val maxDropDown: DropDown = findViewById(R.id.maxDropDown)
        val refineRangeTitle = findViewById<TextView?>(R.id.rangeTitle)

        // Falls back to 0 only when the parameter or its items are null.
        currentMinPosition = getMinParameter()?.items?.getPos(getMinParameter()?.value) ?: 0
        currentMaxPosition = getMaxParameter()?.items?.getPos(getMaxParameter()?.value) ?: 0

        // For price only, a stored value that resolved to position 0 is added to the item list so
        // the drop-down can show it.
        if (currentMinPosition == 0 && !getMinParameter()?.value.isNullOrEmpty() && parameter.name == "price") { // if we have a value and we are "price"
            val defaultValue = getMinParameter()?.value
            currentMinPosition = insertSelectedPriceValue(defaultValue, getMinParameter()?.items)
        }

        if (currentMaxPosition == 0 && !getMaxParameter()?.value.isNullOrEmpty() && parameter.name == "price") {
            val defaultValue = getMaxParameter()?.value
            currentMaxPosition = insertSelectedPriceValue(defaultValue, getMaxParameter()?.items)
        }

        refineRangeTitle?.apply {
            visibility = if (hideTitle) View.GONE else View.VISIBLE
            text = parameter.displayName
        }

        minDropDown.dropDownHint = "From"
        minDropDown.setAdapter(createParameterDropDownAdapter(getMinParameter()))

        // Throws IndexOutOfBoundsException when the position is past the adapter's items. The
        // error is logged and the build carries on.
        try {
            minDropDown.setSelection(currentMinPosition)
        } catch (ex: IndexOutOfBoundsException) {
            logger.logException(Log.ERROR, "DropDownRange", "parameter: '${parameter.displayName}' for ${searchInfo.javaClass.simpleName}", ex)
        }

        minDropDown.setOnItemClickedListener { _, _, position, _ ->
            saveMinParameterValue(position, updateSearchResults = true)
        }

        maxDropDown.dropDownHint = "To"
        maxDropDown.setAdapter(createParameterDropDownAdapter(getMaxParameter()))

        try {
            maxDropDown.setSelection(currentMaxPosition)
        } catch (ex: IndexOutOfBoundsException) {
            logger.logException(Log.ERROR, "DropDownRange", "parameter: '${parameter.displayName}' for ${searchInfo.javaClass.simpleName}", ex)
        }

        maxDropDown.setOnItemClickedListener { _, _, position, _ ->
            saveMaxParameterValue(position, updateSearchResults = true)
        }

        // These calls store the starting values without notifying the listener. Min runs first, so
        // on the first build the max parameter is briefly set to the still-null maxValue until the
        // next line restores it.
        saveMinParameterValue(currentMinPosition)
        saveMaxParameterValue(currentMaxPosition)
    }

    private fun createParameterDropDownAdapter(parameter: Parameter?): ArrayAdapter<String> {
        val parameterDisplay = parameter?.items?.map { it.displayName } ?: emptyList()
        return ArrayAdapter(context!!, R.layout.dropdown_item, parameterDisplay)
    }

    /**
     * Scans from index 1 up to, but not including, the last item while item names parse below the
     * value, then inserts an item labelled with a "$" prefix at that index. For example, with
     * items ["Any","100","500","1000"] and value "300", i moves from 1 to 2 and stops at 500, so
     * "$300" goes in at 2. The shared item list is changed, so later getPos calls see the new
     * item. Any null or non-numeric input is logged and returns 0.
     */
    private fun insertSelectedPriceValue(
        parameterValue: String?,
        parameterItems: ParameterItemList?
    ): Int {
        try {
            val values = parameterValue!!.toInt()
            var i = 1
            while (i < parameterItems!!.size - 1 && parameterItems[i].name.toInt() < values) {
                i++
            }

            parameterItems.add(
                i,
                ParameterItem(parameterValue, "$$parameterValue")
            )

            return i
        } catch (ex: Exception) {
            LogUtil.logException(Log.WARN, "ParameterClickListenerMinMax", ex)
            return 0
        }
    }

    private fun saveMinParameterValue(
        selectionIndex: Int,
        updateSearchResults: Boolean = false
    ) {
        // Takes the item name at the chosen index as the new min. The max is written first from
        // the remembered maxValue, so both ends stay in step.
        minValue = getMinParameter()?.items?.get(selectionIndex)?.name
        getMaxParameter()?.setValue(maxValue)
        getMinParameter()?.setValue(minValue)
        currentMinPosition = selectionIndex
        if (updateSearchResults) {
            getMinMaxParameter()?.let { onUpdateListener?.invoke(it) }
        }
    }

    private fun saveMaxParameterValue(
        selectionIndex: Int,
        updateSearchResults: Boolean = false
    ) {
        maxValue = getMaxParameter()?.items?.get(selectionIndex)?.name
        getMinParameter()?.setValue(minValue)
        getMaxParameter()?.setValue(maxValue)
        currentMaxPosition = selectionIndex
        if (updateSearchResults) {
            getMinMaxParameter()?.let { onUpdateListener?.invoke(it) }
        }
    }

    /**
     * Moves both drop-downs to the positions of their default values and saves them. Only the max
     * save notifies, so the listener fires once per reset.
     */
    fun resetDropDownSelection() {
        val defaultMinPosition = getMinParameter()?.items?.getPos(getMinParameter()?.defaultValue) ?: 0
        val defaultMaxPosition = getMaxParameter()?.items?.getPos(getMaxParameter()?.defaultValue) ?: 0

        binding?.minDropDown?.setSelection(defaultMinPosition)
        binding?.maxDropDown?.setSelection(defaultMaxPosition)

        saveMinParameterValue(defaultMinPosition)
        saveMaxParameterValue(defaultMaxPosition, updateSearchResults = true)
    }
}
