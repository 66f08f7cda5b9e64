/*
 * Fills a ListingNotesFragment's view model, analytics and notes navigator by writing each
 * argument directly into the matching field. Each setter touches only one field, so they can run
 * in any order, and a repeated call overwrites the earlier value.
 */
package nz.co.fenrevel.listing.notes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;

@Instrumented
public final class ListingNotesFragment_MembersInjector {
  public static void injectViewModel(ListingNotesFragment instance, ListingNotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(ListingNotesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotesNavigator(ListingNotesFragment instance,
      ListingNotesNavigator notesNavigator) {
    instance.notesNavigator = notesNavigator;
  }
}
