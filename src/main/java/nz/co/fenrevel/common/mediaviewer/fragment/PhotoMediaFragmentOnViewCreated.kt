package nz.co.fenrevel.common.mediaviewer.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mediaviewer.data.VideoMediaUrlsResolver

internal suspend fun PhotoMediaFragment.loadMediaUrls(mediaUrlsResolver: VideoMediaUrlsResolver, pagerIndex: Int) {
    // Runs on the caller's dispatcher; only the image fetch is moved to Main.
    val mediaUrls = mediaUrlsResolver.resolve()

    // The image is fetched on the main thread once the urls are resolved
    withContext(Dispatchers.Main) {
        fetchImage(mediaUrls.fullSizeImageUrl, pagerIndex, instavidId, instavidWebsite, threeDTourUrl)
    }
}
