/*
 * State for the property files section: unlock and default-data flags, optional agent details, and
 * the files.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PropertyFilesUIData(
    val isUnlocked: Boolean,
    val isDefaultData: Boolean,
    val agentName: String?,
    val agentProfileImage: String?,
    val files: List<PropertyFile>
)
