/*
 * Field injection for the track-property activity: copies the supplied view model straight into
 * the activity's viewModel field, which is unset until this runs.
 */
package nz.co.fenrevel.feature.track.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel;

@Instrumented
public final class TrackPropertyActivity_MembersInjector {
  public static void injectViewModel(TrackPropertyActivity instance, TrackPropertyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
