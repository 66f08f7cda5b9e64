/*
 * Project-wide settings that PropertyFirebaseApp copies into FirebaseOptions: project id, database
 * URL, storage bucket, and the project number used as GCM sender id.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ProjectInfo @JsonCreator constructor(
    @param:JsonProperty("project_number") @field:JsonProperty("project_number") val projectNumber: String,
    @param:JsonProperty("firebase_url") @field:JsonProperty("firebase_url") val firebaseUrl: String?,
    @param:JsonProperty("project_id") @field:JsonProperty("project_id") val projectId: String,
    @param:JsonProperty("storage_bucket") @field:JsonProperty("storage_bucket") val storageBucket: String
)
