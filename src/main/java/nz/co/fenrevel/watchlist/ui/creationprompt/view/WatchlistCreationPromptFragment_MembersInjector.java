/*
 * Offers three static setters that assign an analytics provider, a view model factory and an
 * invite-link handler to the prompt fragment's own fields. Each setter touches only its own field,
 * so they can be called in any order, and a field keeps its previous value until its setter is
 * called.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;

@Instrumented
public final class WatchlistCreationPromptFragment_MembersInjector {
  public static void injectAnalytics(WatchlistCreationPromptFragment instance,
      AnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(WatchlistCreationPromptFragment instance,
      WatchlistCreationPromptViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareInviteLinkHandler(WatchlistCreationPromptFragment instance,
      ShareInviteLinkHandler shareInviteLinkHandler) {
    instance.shareInviteLinkHandler = shareInviteLinkHandler;
  }
}
