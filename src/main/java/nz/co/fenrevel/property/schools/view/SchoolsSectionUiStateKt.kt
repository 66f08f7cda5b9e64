/*
 * Turns a nullable schools response into section UI state. Each school becomes a display object
 * with a title-cased name, a joined address, a formatted distance and a zone status, and is then
 * filtered, ordered and trimmed for the section.
 */
package nz.co.fenrevel.property.schools.view

import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import java.util.Locale

fun SchoolsResponse?.toSectionUiState(): SchoolsSectionUiState {
    if (this == null) return SchoolsSectionUiState.NoData
    // Only in-zone and unzoned schools are shown, at most two of them
    return this
        .schools
        .map { school -> school.toUiObject() }
        .filter { school -> school.inZone == ZoneStatus.IN_ZONE || school.inZone == ZoneStatus.UNZONED }
        .sortedBy { school -> school.inZone }
        .take(2)
        .let { listOfSchools -> SchoolsSectionUiState.Success(listOfSchools, this.schools.size) }
}

fun nz.co.fenrevel.wrapper.model.School.toUiObject(): School {
    // Each space-separated word is lowercased and then its first letter is title-cased, so "ST
    // MARY'S SCHOOL" becomes "St Mary's School".
    val schoolName = this.name
        .split(" ")
        .joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { character ->
                if (character.isLowerCase()) character.titlecase(
                    Locale.getDefault()
                ) else character.toString()
            }
        }

    // Null or blank parts are dropped before joining with the default ", " separator, so a missing
    // suburb leaves just the street address.
    val address = listOf(this.streetAddress, this.suburb).filterNot { it.isNullOrBlank() }
        .joinToString()

    val distance = this.distanceFromProperty.formatDistance()
    val zone = this.zones.toUiObject()
    return School(schoolName, address, distance, zone)
}
