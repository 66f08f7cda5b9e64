/*
 * Builds watch and image links for listing videos and pulls ids back out of pasted links, with one
 * nested object per portal. @JvmStatic lets Java call each function directly.
 */
package nz.co.fenrevel.common.util

/**
 * Video and preview-image URLs of the video portals that listings embed.
 */
object VideoUtil {

    object YouTube {
        /**
         * The id is six or more letters, digits, underscores or hyphens after youtu.be/, v=,
         * /embed/ or /shorts/. It ends at the first other character, such as ? or /.
         */
        private val ID = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/)([\\w-]{6,})")

        enum class AvailabilityType { AVAILABLE, NOT_AVAILABLE, ERROR_RESOLVE }

        @JvmStatic
        fun createVideoUrl(videoKey: String): String = "https://www.youtube.com/watch?v=$videoKey"

        @JvmStatic
        fun createFullSizeUrl(videoKey: String): String = "https://img.youtube.com/vi/$videoKey/hqdefault.jpg"

        @JvmStatic
        fun createThumbnailUrl(videoKey: String): String = "https://img.youtube.com/vi/$videoKey/mqdefault.jpg"

        /**
         * The video id of a watch, short-link or embed URL, e.g. "abc123" from
         * "https://www.youtube.com/watch?v=abc123"; null when the URL holds none.
         */
        @JvmStatic
        fun urlToId(url: String): String? = ID.find(url)?.groupValues?.get(1)
    }

    object Vimeo {
        private val ID = Regex("vimeo\\.com/(?:.*/)?(\\d+)")

        @JvmStatic
        fun createVideoUrl(videoKey: String): String = "https://vimeo.com/$videoKey"

        /**
         * The numeric video id of a Vimeo URL, e.g. "76979871" from "https://vimeo.com/76979871".
         */
        @JvmStatic
        fun urlToId(url: String): String? = ID.find(url)?.groupValues?.get(1)
    }

    /**
     * Cloudflare Stream: the listing gives the stream's address (or its id alone); the video is
     * played from the stream's MP4 download and previewed by its thumbnail.
     */
    object CloudFlare {
        private fun streamBase(video: String): String =
            (if (video.startsWith("http")) Regex("^(https?://[^/]+/[^/?#]+)").find(video)?.value ?: video
            else "https://videodelivery.net/$video").trimEnd('/')

        @JvmStatic
        fun createVideoUrl(video: String): String = "${streamBase(video)}/downloads/default.mp4"

        @JvmStatic
        fun createThumbnailUrl(video: String): String = "${streamBase(video)}/thumbnails/thumbnail.jpg"
    }
}
