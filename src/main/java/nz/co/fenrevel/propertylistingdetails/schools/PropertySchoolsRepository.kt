/*
 * Loads a listing's schools through the data source and returns them ordered by distance from the
 * property, leaving the rest of the response as received.
 */
package nz.co.fenrevel.propertylistingdetails.schools

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

@Instrumented
class PropertySchoolsRepository(
    private val dataSource: PropertySchoolsDataSource
) {

    private val _schoolsData = MutableStateFlow<SchoolsResponse?>(null)
    private val schoolsData: StateFlow<SchoolsResponse?> = _schoolsData

    suspend fun retrieveSchoolsData(listingId: String): SchoolsResponse {
        // Passes false explicitly, overriding the data source's default of true.
        val response = dataSource.retrieveSchoolsResponse(listingId = listingId, compressBoundaries = false)
        // sortedBy orders ascending by distanceFromProperty and is stable, so schools with equal
        // distances keep the order the API returned them in.
        val sortedSchools = response.schools.sortedBy { it.distanceFromProperty }
        // copy replaces only the schools list, so every other field of the response is kept.
        return response.copy(schools = sortedSchools)
    }
}
