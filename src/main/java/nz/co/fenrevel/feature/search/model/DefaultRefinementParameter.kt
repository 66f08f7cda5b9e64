/*
 * A default refinement chip entry, with a fixed type plus mutable subtitle, visibility and checked
 * state.
 */
package nz.co.fenrevel.feature.search.model

data class DefaultRefinementParameter(
    val type: RefinementType,
    var subtitle: String = "",
    var isShown: Boolean = true,
    var isChecked: Boolean = false,
) {
    enum class RefinementType {
        REFINE,
        CATEGORY,
        LOCATION,
        SHIPPING,
    }
}
