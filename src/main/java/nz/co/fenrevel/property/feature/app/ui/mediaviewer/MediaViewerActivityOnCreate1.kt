/*
 * Adds a ListingMediaViewerFragment to R.id.container under MediaViewerActivity.TAG, built from
 * the activity's media album and starting at index 0.
 */
package nz.co.fenrevel.property.feature.app.ui.mediaviewer

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.property.R

@Instrumented
internal class MediaViewerActivityOnCreate1(
    private val activity: MediaViewerActivity,
) {
    fun addListingMediaViewer() {
        // This uses add rather than replace, so every call stacks another fragment in the
        // container.
        activity.supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                ListingMediaViewerFragment.newInstance(activity.buildMediaAlbum(), 0, null),
                MediaViewerActivity.TAG,
            ).commit()
    }
}
