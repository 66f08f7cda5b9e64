/*
 * Adapts the view model's video intent to a (VideoMedia) -> Unit function, forwarding the media
 * item it is given to userIntentViewVideo.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentViewVideo(
    private val viewModel: PropertyListingViewModel
) : (VideoMedia) -> Unit {
    override fun invoke(videoMedia: VideoMedia) =
        viewModel.userIntentViewVideo(videoMedia)
}
