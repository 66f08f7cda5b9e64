/*
 * Sets the fragment's view model, analytics and notes navigator by writing each field directly.
 * Each method writes a different field, so they can run in any order, and none of them checks for
 * null.
 */
package nz.co.fenrevel.property.notes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator;

@Instrumented
public final class PropertyNotesFragment_MembersInjector {
  /**
   * Only assigns the field. The fragment instance must already exist, and the view model is not
   * created here.
   */
  public static void injectViewModel(PropertyNotesFragment instance,
      PropertyNotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(PropertyNotesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites any navigator already set on this fragment instance.
   */
  public static void injectNotesNavigator(PropertyNotesFragment instance,
      PropertyNotesNavigator notesNavigator) {
    instance.notesNavigator = notesNavigator;
  }
}
