/*
 * Field injection for the feedback activity: stores the supplied ViewModelFactory for
 * FeedbackViewModel in the activity's viewModelFactory field, which is unset until this runs.
 */
package nz.co.fenrevel.feedback.form.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;

@Instrumented
public final class FeedbackActivity_MembersInjector {
  public static void injectViewModelFactory(FeedbackActivity instance,
      ViewModelFactory<FeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
