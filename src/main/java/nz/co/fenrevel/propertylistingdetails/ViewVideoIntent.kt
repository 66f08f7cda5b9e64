/*
 * Adapts the view model into a one-argument callback that passes each VideoMedia it receives
 * straight to the view model's view-video intent.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class ViewVideoIntent(private val viewModel: PropertyListingViewModel) : Function1<VideoMedia, Unit> {
  override operator fun invoke(videoMedia: VideoMedia) {
    viewModel.userIntentViewVideo(videoMedia)
  }
}
