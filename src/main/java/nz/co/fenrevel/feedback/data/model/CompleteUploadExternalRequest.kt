/*
 * Serializable request body that lists uploaded files by id and title for a channel, with an
 * optional comment and thread, mapped to snake_case JSON keys.
 */
package nz.co.fenrevel.feedback.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteUploadExternalRequest(
    val files: List<File>,
    @SerialName("channel_id") val channelId: String,
    @SerialName("initial_comment") val initialComment: String? = null,
    @SerialName("thread_ts") val threadTs: String? = null,
) {
    @Serializable
    data class File(
        val id: String,
        val title: String,
    )
}
