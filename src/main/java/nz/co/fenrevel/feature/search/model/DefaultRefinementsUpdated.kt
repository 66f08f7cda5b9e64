package nz.co.fenrevel.feature.search.model

/**
 * Indicates that the default refinements have changed
 *  - [refinements] The updated list of default refinement parameters
 */
data class DefaultRefinementsUpdated(
    val refinements: List<DefaultRefinementParameter>,
) : SearchHeaderStateEvent()
