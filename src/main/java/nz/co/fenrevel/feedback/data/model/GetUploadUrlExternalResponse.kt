package nz.co.fenrevel.feedback.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Slack's answer to files.getUploadURLExternal: where to upload the file and the id it will have.
 * A refusal carries only ok=false and an error.
 */
@Serializable
data class GetUploadUrlExternalResponse(
    val ok: Boolean,
    @SerialName("upload_url") val uploadUrl: String = "",
    @SerialName("file_id") val fileId: String = "",
    val error: String? = null
)
