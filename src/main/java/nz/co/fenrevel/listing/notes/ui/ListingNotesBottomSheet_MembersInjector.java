/*
 * Writes the given ListingNotesViewModel straight into the bottom sheet's viewModel field, with no
 * checks.
 */
package nz.co.fenrevel.listing.notes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListingNotesBottomSheet_MembersInjector {
  public static void injectViewModel(ListingNotesBottomSheet instance, ListingNotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
