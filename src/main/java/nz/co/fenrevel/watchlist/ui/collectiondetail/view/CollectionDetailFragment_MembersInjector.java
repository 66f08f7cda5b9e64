/*
 * Sets the dependencies CollectionDetailFragment receives by field injection, with one static
 * method per field that writes a single value straight into the fragment. The methods keep no
 * state and do not depend on each other, so they can run in any order. A field the fragment reads
 * before its method has run still holds its default value.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;

@Instrumented
public final class CollectionDetailFragment_MembersInjector {
  /**
   * Factory here is the view-model Factory imported from the collectiondetail viewmodel package,
   * not the dagger.internal Factory interface.
   */
  public static void injectViewModelFactory(CollectionDetailFragment instance,
      Factory viewModelFactory) {
    // Assigns directly with no null check, so a null argument is stored as null; the same holds
    // for every method below.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotesNavigator(CollectionDetailFragment instance,
      ListingNotesNavigator notesNavigator) {
    instance.notesNavigator = notesNavigator;
  }

  public static void injectWatchlistCollectionManagerUI(CollectionDetailFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  public static void injectNavigationAnimationProvider(CollectionDetailFragment instance,
      NavigationAnimationProvider navigationAnimationProvider) {
    instance.navigationAnimationProvider = navigationAnimationProvider;
  }

  public static void injectSearchAdsManager(CollectionDetailFragment instance,
      SearchAdsManager searchAdsManager) {
    instance.searchAdsManager = searchAdsManager;
  }

  public static void injectWatchlistAdLoader(CollectionDetailFragment instance,
      WatchlistAdLoader watchlistAdLoader) {
    instance.watchlistAdLoader = watchlistAdLoader;
  }

  public static void injectShareInviteLinkHandler(CollectionDetailFragment instance,
      ShareInviteLinkHandler shareInviteLinkHandler) {
    instance.shareInviteLinkHandler = shareInviteLinkHandler;
  }

  public static void injectWatchlistCollectionsConfig(CollectionDetailFragment instance,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig) {
    instance.watchlistCollectionsConfig = watchlistCollectionsConfig;
  }
}
