/*
 * Jackson fills project number, Firebase URL, project id and storage bucket from their snake_case
 * JSON fields, each declared as a non-null String.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProjectInfo @JsonCreator constructor(
    @JsonProperty("project_number") val projectNumber: String,
    @JsonProperty("firebase_url") val firebaseUrl: String,
    @JsonProperty("project_id") val projectId: String,
    @JsonProperty("storage_bucket") val storageBucket: String
)
