/*
 * Holds a file's raw bytes with its name and MIME type.
 */
package nz.co.fenrevel.feedback.data.model

data class ByteMedia(
    val media: ByteArray,
    val fileName: String,
    val mimeType: String,
) {
    /**
     * Bytes compare by content, not array reference; mimeType plays no part in equality or
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteMedia

        if (!media.contentEquals(other.media)) return false
        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int = media.contentHashCode() + fileName.hashCode()
}
