/*
 * Declares how an activity opens a media album at a given index.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.app.Activity
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum

interface PhotoViewer {
    fun start(activity: Activity, album: MediaAlbum, index: Int)
}
