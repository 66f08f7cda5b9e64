/*
 * Implements the sold search's PhotoViewer by passing the same activity, album and starting index
 * to ListingMediaViewerActivity.start. Sold listings therefore open in the listing details'
 * full-screen viewer.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.app.Activity
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer

/**
 * Shows a sold property's photos full screen in the listing media viewer.
 */
class FullscreenPhotoViewer : PhotoViewer {
    override fun start(activity: Activity, album: MediaAlbum, index: Int) =
        ListingMediaViewerActivity.start(activity, album, index)
}
