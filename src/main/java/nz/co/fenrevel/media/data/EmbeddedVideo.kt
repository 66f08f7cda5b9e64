/*
 * A video linked by its own URL, whose photo URL also serves as its inherited thumbnail.
 */
package nz.co.fenrevel.media.data

data class EmbeddedVideo(
    val photoUrl: String,
    val videoUrl: String
) : Video(photoUrl)
