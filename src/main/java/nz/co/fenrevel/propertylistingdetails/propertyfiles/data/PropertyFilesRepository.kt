/*
 * Fetches a listing's property files through the data source and turns the payload into UI data.
 * When agent data is given, the agent's name and photo are added. Files without a URL are dropped.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentRowData
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFilesUIData
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
class PropertyFilesRepository(private val dataSource: PropertyFilesDataSource) {

    suspend fun retrievePropertyFiles(listingId: String, agentData: AgentRowData?): PropertyFilesUIData {
        val response = getAPIResult { dataSource.retrievePropertyFiles(listingId) }

        return response.parse { payment ->
            val isPaid = payment.unlocked == true
            // Default data is shown only when the response lists no files, whatever the unlock
            // flag says.
            val showDefaultData = payment.files.isEmpty()
            val mappedPropertyFiles = if (payment.files.isEmpty()) {
                emptyList()
            } else {
                // Entries with a null URL are skipped, so two files with one URL missing give a
                // list of one.
                payment.files
                    .mapNotNull { propertyFile ->
                        propertyFile.url?.let {
                            PropertyFile(propertyFile.name, it)
                        }
                    }
            }
            PropertyFilesUIData(
                isPaid,
                showDefaultData,
                agentName = agentData?.name,
                agentProfileImage = agentData?.photo,
                files = mappedPropertyFiles
            )
        }
    }
}
