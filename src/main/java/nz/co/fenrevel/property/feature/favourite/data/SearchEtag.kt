/*
 * Stores a search's etag key, timestamp, viewed flag and new-listing count, and converts it to and
 * from comma-separated text.
 */
package nz.co.fenrevel.property.feature.favourite.data

data class SearchEtag(
    val etagKey: String,
    val timestamp: Long,
    var viewed: Boolean = true,
    val newListingCount: Int = 0
) {
    companion object {

        /**
         * Three parts leave newListingCount at 0, so "abc,42,false" gives viewed false and a count
         * of 0. Any other part count throws through error(), and so does a key that contains a
         * comma.
         */
        fun fromString(etag: String): SearchEtag {
            val parts = etag.split(",")
            return when (parts.size) {
                3 -> SearchEtag(parts[0], parts[1].toLong(), parts[2].toBoolean())
                4 -> SearchEtag(
                    parts[0],
                    parts[1].toLong(),
                    parts[2].toBoolean(),
                    parts[3].toInt()
                )
                else -> error("SearchEtag should have only either 3 or 4 components")
            }
        }
    }

    override fun toString(): String {
        // Always writes four parts, so the output parses back through the four-part branch.
        val parts = arrayOf<Any>(etagKey, timestamp, viewed, newListingCount)
        return parts.joinToString(",")
    }
}
