/*
 * Represents the schools section as either no data or a list of schools with a separate total
 * count.
 */
package nz.co.fenrevel.property.schools.view

sealed interface SchoolsSectionUiState {
    object NoData : SchoolsSectionUiState

    data class Success(
        val schools: List<School>,
        val totalNumberOfSchools: Int
    ) : SchoolsSectionUiState
}
