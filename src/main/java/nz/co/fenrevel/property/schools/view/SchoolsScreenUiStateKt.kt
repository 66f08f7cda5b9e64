/*
 * Turns a SchoolsResponse into SchoolsScreenUiState. Each School passes through toSchoolInfo,
 * whose private helpers build the display strings, and the results are sorted by the ordinal of
 * inZone. The stable sort keeps API order among schools with equal zone status.
 */
@file:JvmName("SchoolsScreenUiStateKt")

package nz.co.fenrevel.property.schools.view

import nz.co.fenrevel.wrapper.model.School
import nz.co.fenrevel.wrapper.model.SchoolAgeGroup
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

import java.util.Locale

/**
 * Take API schools data and map to our UI state, sorted by zone status.
 */
fun SchoolsResponse.toUiState() =
    schools
        .map { toSchoolInfo(it) }
        .sortedBy { it.inZone.ordinal }.let { schools ->
            SchoolsScreenUiState(
                totalNumberOfSchools = this.schools.size,
                schools = schools
            )
        }

/**
 * The name is title-cased word by word, so "ST MARY'S SCHOOL" becomes "St Mary's School". The
 * address joins the non-blank street and suburb with ", ".
 */
private fun toSchoolInfo(school: School) = SchoolInfo(
    id = school.schoolId,
    name = school.name.split(" ").joinToString(" ") { s ->
        s.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    },
    address = listOf(school.streetAddress, school.suburb)
        .filter { !it.isNullOrBlank() }
        .joinToString(),
    distance = school.distanceFromProperty.formatDistance(),
    inZone = school.zones.toUiObject(),
    institution = school.institution(),
    roll = school.roll(),
    authority = school.authority ?: "",
    decile = school.decile.formatDecile(),
    types = school.ageGroups.toSchoolTypes()
)

/**
 * Age groups are ordered by intValue before mapping. The result reads as institutionType followed
 * by the type names in parentheses.
 */
private fun School.institution() = listOf(
    institutionType,
    ageGroups.sortedBy { it.intValue }.toSchoolTypes().map { it.value }
        .joinToString(prefix = "(", postfix = ")")
)
    .filter { !it.isNullOrBlank() }
    .joinToString(separator = " ")

/**
 * Age groups with no matching SchoolType are dropped rather than causing a failure.
 */
private fun List<SchoolAgeGroup>.toSchoolTypes(): List<SchoolType> = mapNotNull {
    when (it) {
        SchoolAgeGroup.EARLY_CHILDHOOD -> SchoolType.EarlyChildhood
        SchoolAgeGroup.PRIMARY -> SchoolType.Primary
        SchoolAgeGroup.INTERMEDIATE -> SchoolType.Intermediate
        SchoolAgeGroup.SECONDARY -> SchoolType.Secondary
        else -> null
    }
}

/**
 * A roll of zero or below gives blank text, which the filter removes. A roll of 350 with
 * genderDescription "Co-ed" yields "350 enrolled, Co-ed".
 */
private fun School.roll() =
    listOf(
        if (schoolRoll > 0)
            "%d enrolled".format(
                Locale.getDefault(),
                schoolRoll
            ) else "",
        genderDescription
    )
        .filter { !it.isNullOrBlank() }
        .joinToString()

/**
 * Values outside 1..10, including 0, become an empty string.
 */
private fun Int.formatDecile() = if (this in 1..10)
    "Decile %d".format(Locale.getDefault(), this)
else
    ""
