/*
 * Header state event carrying the user's updated list of refinement parameters.
 */
package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.search.info.api.parameter.Parameter

data class UserRefinementsUpdated(val refinements: List<Parameter>) : SearchHeaderStateEvent()
