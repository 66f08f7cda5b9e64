package nz.co.fenrevel.feedback.data.model

import kotlinx.serialization.Serializable

/**
 * Slack's answer to files.completeUploadExternal.
 */
@Serializable
data class CompleteUploadExternalResponse(
    val ok: Boolean? = null,
    val error: String? = null
)
