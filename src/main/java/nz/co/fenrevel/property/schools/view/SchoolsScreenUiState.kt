package nz.co.fenrevel.property.schools.view

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI state for the schools screen: the total number of schools, the available
 * filters and the schools to show.
 */
@Parcelize
data class SchoolsScreenUiState(
    val totalNumberOfSchools: Int,
    val filters: List<SchoolType> = listOf(
        SchoolType.All,
        SchoolType.Primary,
        SchoolType.Intermediate,
        SchoolType.Secondary,
        SchoolType.EarlyChildhood
    ),
    val schools: List<SchoolInfo>
) : Parcelable
