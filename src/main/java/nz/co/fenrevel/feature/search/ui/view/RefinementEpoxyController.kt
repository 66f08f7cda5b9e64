/*
 * Builds one Epoxy chip model per refinement in a SearchHeaderViewState, taking shown default
 * refinements first, then suggested ones, then user-added ones. Chip text comes from the chip text
 * resolver, and chip clicks are forwarded to the listener. The listener is read only when a chip
 * is clicked, so it must be assigned before the user can tap.
 */
package nz.co.fenrevel.feature.search.ui.view

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.model.SearchHeaderViewState
import nz.co.fenrevel.feature.search.model.isCategoryRoot
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType

class RefinementEpoxyController(
    private val chipTextResolver: RefinementChipTextResolver,
    private val resources: Resources
) : TypedEpoxyController<SearchHeaderViewState>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * happen on the first chip click.
     */
    lateinit var listener: RefinementChipsClickListener

    /**
     * Ids are positions across all three groups. With 2 shown defaults and 3 suggestions, the
     * first user-added chip gets id 5, so adding or removing an earlier chip shifts every later
     * id.
     */
    override fun buildModels(viewState: SearchHeaderViewState) {
        // Model ids keep counting across all three chip groups
        var index = 0
        // Hidden defaults are filtered out before counting, so they take no id.
        viewState.defaultRefinements
            .filter { it.isShown }
            .forEach { parameter ->
                refinementChip {
                    id(index)
                    text(chipTextResolver.getDefaultParameterDisplayText(resources, parameter))
                    onClick { listener.onClickDefaultParameterChip(parameter.type) }
                    // Categories only show as checked if they aren't the root category
                    checked(parameter.isChecked && !parameter.isCategoryRoot())
                    // Only the REFINE type is flagged as the refine chip.
                    isRefine(parameter.type == DefaultRefinementParameter.RefinementType.REFINE)
                }
                index++
            }
        viewState.suggestedRefinements.forEach { parameter: Parameter ->
            refinementChip {
                id(index)
                text(chipTextResolver.getParameterDisplayText(parameter))
                onClick { listener.onClickParameterChip(parameter) }
                // Being active is not enough to show as checked; the value must also have been
                // customised.
                checked(parameter.isActive && parameter.hasValueBeenCustomised())
            }
            index++
        }
        viewState.userAddedRefinements.forEach { parameter: Parameter ->
            refinementChip {
                id(index)
                text(chipTextResolver.getParameterDisplayText(parameter))
                onClick { listener.onClickParameterChip(parameter) }
                onRemove { listener.onRemoveParameter(parameter) }
                checked(parameter.isActive && parameter.hasValueBeenCustomised())
                // BOOLEAN and PAIR chips hide the close icon while every other type shows it,
                // though all user-added chips get the remove callback.
                if (parameter.type == ParameterType.BOOLEAN || parameter.type == ParameterType.PAIR) {
                    hideCloseIcon()
                } else {
                    showCloseIcon()
                }
            }
            index++
        }
    }
}
