/*
 * Checks that MediaAlbumMapper.assembleAlbum maps each media source type to its album entry and
 * that the album survives a Parcel round trip, run under Robolectric so a working Parcel is
 * available. One item of each of five source types goes in; the album is written, the parcel
 * rewound and read back with MediaAlbum's class loader, and the restored list is compared by type
 * and by the fields each type carries.
 */
package nz.co.fenrevel.media.mapper

import android.os.Parcel
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.ThreeDTourMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.media.data.EmbeddedVideo
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.YouTubeVideo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaAlbumMapperTest {

    @Test
    fun assembleAlbum_mapsEachMediaAndSurvivesAParcel() {
        // Both videos map to type VIDEO; only the portal and the autoplay flag asserted below tell
        // them apart.
        val album = MediaAlbumMapper.assembleAlbum(
            mediaItems = listOf(
                Photo("https://photo/full/1.jpg", "https://photo/thumb/1.jpg"),
                YouTubeVideo("abc123", "https://photo/2.jpg"),
                EmbeddedVideo("https://photo/3.jpg", "https://video/3.mp4"),
                InstavidSpin("spin", "https://photo/4.jpg", "https://thumb/4.jpg", "https://spin"),
                ThreeDTour(photoUrl = "https://photo/5.jpg", url = "https://tour/5")
            ),
            selectedItem = 1
        )

        val parcel = Parcel.obtain()
        parcel.writeParcelable(album, 0)
        // Reading starts at the parcel's current position, so it must be rewound to 0 after
        // writing.
        parcel.setDataPosition(0)
        // The class loader lets the parcel create MediaAlbum and its entries when reading.
        val restored = parcel.readParcelable<MediaAlbum>(MediaAlbum::class.java.classLoader)!!
        // Returns the parcel to its pool once read; the restored album is already a separate
        // object by then.
        parcel.recycle()

        assertEquals(
            listOf(ListingMedia.Type.PHOTO, ListingMedia.Type.VIDEO, ListingMedia.Type.VIDEO, ListingMedia.Type.INSTAVID360, ListingMedia.Type.THREE_D_TOUR),
            restored.mediaList.map { it.type }
        )
        val photo = restored.mediaList[0] as PhotoMedia
        assertEquals("https://photo/thumb/1.jpg", photo.thumbnailUrl)
        assertEquals("https://photo/full/1.jpg", photo.fullSizeUrl)
        val youTube = restored.mediaList[1] as VideoMedia
        assertEquals(VideoMedia.VideoPortal.YOUTUBE, youTube.videoPortal)
        // The YouTube entry autoplays and the embedded video does not.
        assertEquals(true, youTube.isAutoPlay)
        assertEquals(false, (restored.mediaList[2] as VideoMedia).isAutoPlay)
        assertEquals("https://spin", (restored.mediaList[3] as Instavid360Media).instavidWebsite)
        assertEquals("https://tour/5", (restored.mediaList[4] as ThreeDTourMedia).threeDTourUrl)
    }
}
