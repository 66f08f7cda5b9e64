/*
 * Checks how EmbeddedContent picks one inside-view link and one video from its optional provider
 * fields. Each case sets two providers, so the one chosen shows their priority.
 */
package nz.co.fenrevel.common.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.EmbeddedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EmbeddedContentExtensionsTest {

    /**
     * Fills the ten-argument constructor by position: the named arguments go to slots 1, 2, 4, 7,
     * 9 and 10, and every other slot is null.
     */
    private fun content(
        youTube: String? = null, matterport: String? = null, vimeo: String? = null,
        diakritPanorama: String? = null, tour: String? = null, cloudFlare: String? = null
    ) = EmbeddedContent(youTube, matterport, null, vimeo, null, null, diakritPanorama, null, tour, cloudFlare)

    @Test
    fun insideViewUrl_followsTheProviderPriority() {
        // The panorama id wins over the 3D-tour id, and the 3D-tour id wins over the tour URL. The
        // tour id is built into a show link with fixed query flags, an empty panorama string is
        // passed over, and no providers give null.
        assertEquals("https://cdn.diakrit.com/product/panorama/d1", content(matterport = "m1", diakritPanorama = "d1").insideViewUrl())
        assertEquals("https://my.matterport.com/show/?m=m1&brand=0&help=0&play=0", content(matterport = "m1", tour = "t").insideViewUrl())
        assertEquals("https://tour", content(diakritPanorama = "", tour = "https://tour").insideViewUrl())
        assertNull(content().insideViewUrl())
    }

    @Test
    fun toVideoMedia_prefersYouTubeThenVimeoThenCloudflare() {
        val youTube = content(youTube = "abc123", vimeo = "42").toVideoMedia()!!
        assertEquals(VideoMedia.VideoPortal.YOUTUBE, youTube.videoPortal)
        // urlToId reads the id back out of the built URL, so the check does not depend on the
        // URL's exact form.
        assertEquals("abc123", VideoUtil.YouTube.urlToId(youTube.videoUrl))

        val vimeo = content(vimeo = "42", cloudFlare = "uid").toVideoMedia()!!
        assertEquals(VideoMedia.VideoPortal.VIMEO, vimeo.videoPortal)
        assertEquals("42", VideoUtil.Vimeo.urlToId(vimeo.videoUrl))

        // The last provider gives the EMBEDDED portal, and with no providers there is no video.
        assertEquals(VideoMedia.VideoPortal.EMBEDDED, content(cloudFlare = "uid").toVideoMedia()!!.videoPortal)
        assertNull(content().toVideoMedia())
    }
}
