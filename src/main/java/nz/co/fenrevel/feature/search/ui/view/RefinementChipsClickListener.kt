package nz.co.fenrevel.feature.search.ui.view

import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * Receives chip taps from RefinementEpoxyController, which calls it from every chip's click and
 * remove handlers.
 */
interface RefinementChipsClickListener {
    /**
     * Callback when a refinement parameter chip is clicked.
     * @param parameter The [Parameter] instance to represent the refined parameter
     */
    fun onClickParameterChip(parameter: Parameter)

    /**
     * Callback when a default refinement parameter chip is clicked.
     * @param parameterType Type of DefaultRefinementParameter that should be refined.
     */
    fun onClickDefaultParameterChip(parameterType: DefaultRefinementParameter.RefinementType)

    /**
     * Callback when a refinement parameter removal icon is clicked.
     * @param parameter The [Parameter] instance to represent the removed parameter
     */
    fun onRemoveParameter(parameter: Parameter)
}
