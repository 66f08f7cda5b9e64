/*
 * A video identified by a YouTube key, whose photo URL becomes its inherited thumbnail.
 */
package nz.co.fenrevel.media.data

data class YouTubeVideo(
    val youTubeVideoKey: String,
    val photoUrl: String
) : Video(photoUrl)
