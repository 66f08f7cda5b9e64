/*
 * Maps a SchoolsResponse both to the listing's schools section, with toSectionUiState, and to the
 * full schools screen, with toUiState. The four sample schools cover every zone case: in one of
 * several zones, out of zone, and two with no zones at all.
 */
package nz.co.fenrevel.property.schools.view

import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.School
import nz.co.fenrevel.wrapper.model.SchoolAgeGroup
import nz.co.fenrevel.wrapper.model.SchoolZone
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SchoolsMappingTest {

    /**
     * A zone with only its in-zone flag set, both lists empty and the last field null.
     */
    private fun zone(inZone: Boolean) = SchoolZone(inZone, emptyList(), emptyList(), null)

    private fun school(id: Int, name: String, zones: List<SchoolZone>, distance: Double, roll: Int = 0, decile: Int = 0) = School(
        schoolId = id, name = name, location = GeographicLocation(), streetAddress = "1 School Rd", suburb = null,
        cityDistrict = null, postCode = null, institutionType = "Full Primary", authority = null, schoolRoll = roll,
        decile = decile, gender = null, genderDescription = "Co-Educational",
        ageGroups = listOf(SchoolAgeGroup.INTERMEDIATE, SchoolAgeGroup.PRIMARY, SchoolAgeGroup.UNKNOWN),
        zones = zones, distanceFromProperty = distance,
    )

    /**
     * School 1 is outside its only zone, school 3 is inside one of its two zones, and schools 2
     * and 4 have no zones.
     */
    private val response = SchoolsResponse(
        zoningCalculated = true,
        schools = listOf(
            school(1, "FAR AWAY COLLEGE", listOf(zone(false)), 5400.0),
            school(2, "ST MARY'S SCHOOL", emptyList(), 850.7, roll = 350, decile = 7),
            school(3, "HILL PRIMARY", listOf(zone(false), zone(true)), 1234.0, decile = 11),
            school(4, "VALLEY SCHOOL", emptyList(), 0.0),
        ),
    )

    @Test
    fun theListingSectionShowsAtMostTwoSchoolsInZoneOrUnzonedInZoneFirst() {
        val section = response.toSectionUiState() as SchoolsSectionUiState.Success

        assertEquals(4, section.totalNumberOfSchools)
        // Names come back in title case, with the s after the apostrophe kept in lower case.
        assertEquals(listOf("Hill Primary", "St Mary's School"), section.schools.map { it.name })
        assertEquals(listOf(ZoneStatus.IN_ZONE, ZoneStatus.UNZONED), section.schools.map { it.inZone })
        // 1234 m shows as "1.2 km" and 850.7 m as "850 m", so the metres are truncated rather than
        // rounded up to 851.
        assertEquals(listOf("1.2 km", "850 m"), section.schools.map { it.distance })
        assertEquals(SchoolsSectionUiState.NoData, (null as SchoolsResponse?).toSectionUiState())
    }

    @Test
    fun theSchoolsScreenListsEverySchoolWithItsDetailsByZone() {
        val state = response.toUiState()

        assertEquals(4, state.totalNumberOfSchools)
        // The in-zone school comes first, then the unzoned schools with 2 ahead of 4 as in the
        // input, then the out-of-zone school.
        assertEquals(listOf(3, 2, 4, 1), state.schools.map { it.id })
        val stMarys = state.schools[1]
        assertEquals("850 m", stMarys.distance)
        // The age groups INTERMEDIATE, PRIMARY, UNKNOWN become "(Primary, Intermediate)": UNKNOWN
        // is dropped and Primary is listed first.
        assertEquals("Full Primary (Primary, Intermediate)", stMarys.institution)
        assertEquals("350 enrolled, Co-Educational", stMarys.roll)
        assertEquals("Decile 7", stMarys.decile)
        // School 3's decile of 11 gives an empty text, while school 2's decile of 7 gives "Decile
        // 7".
        assertEquals("", state.schools[0].decile)
        // School 4's distance of 0.0 gives an empty text rather than "0 m".
        assertEquals("", state.schools[2].distance)
        assertEquals(listOf(SchoolType.Intermediate, SchoolType.Primary), stMarys.types)
    }
}
