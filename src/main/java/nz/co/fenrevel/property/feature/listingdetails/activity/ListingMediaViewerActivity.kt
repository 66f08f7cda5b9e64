/*
 * Shows a MediaAlbum full screen by wrapping it in ListingMediaViewerFragment, with the album and
 * start position read from the intent that start builds. The album travels as a Parcelable extra,
 * so it must fit within the size limit on intent data. The fragment is added only on first
 * creation, so recreation keeps the restored one rather than adding another.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.base.util.Toaster
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper

/**
 * A listing's photos and video full screen, in the app's [ListingMediaViewerFragment].
 */
class ListingMediaViewerActivity : BaseDaggerActivity() {

    /**
     * These are filled only when the component is a ListingDetailsComponent. With any other
     * component type they stay uninitialized.
     */
    lateinit var applicationConfig: ApplicationConfig
    lateinit var analytics: Analytics
    lateinit var toaster: Toaster

    override fun createComponent(): DaggerComponent = ListingDetailsComponentHelper.create()

    override fun inject(component: DaggerComponent?) {
        (component as? ListingDetailsComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing_media_viewer)

        if (savedInstanceState == null) {
            // A missing album falls back to an empty one rather than failing, and a missing
            // position falls back to 0. The single-argument getParcelableExtra is deprecated on
            // newer SDKs, hence the suppression.
            @Suppress("DEPRECATION")
            val album = intent.getParcelableExtra<MediaAlbum>(EXTRA_MEDIA_ALBUM) ?: MediaAlbum(emptyList())
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ListingMediaViewerFragment.newInstance(album, intent.getIntExtra(EXTRA_POSITION, 0), null))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_MEDIA_ALBUM = "media_album"
        /**
         * Key for the index the viewer opens on.
         */
        private const val EXTRA_POSITION = "position"

        @JvmStatic
        fun start(context: Context, album: MediaAlbum, position: Int) {
            context.startActivity(
                Intent(context, ListingMediaViewerActivity::class.java)
                    .putExtra(EXTRA_MEDIA_ALBUM, album)
                    .putExtra(EXTRA_POSITION, position)
            )
        }
    }
}
