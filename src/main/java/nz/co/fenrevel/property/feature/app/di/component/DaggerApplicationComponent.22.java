package nz.co.fenrevel.property.feature.app.di.component;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity_MembersInjector;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService;
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment;
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment;
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment_MembersInjector;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment_MembersInjector;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class DaggerApplicationComponent {

   @Instrumented
   private static final class ApplicationComponentImpl implements ApplicationComponent {
      /**
       * Self-reference that is handed to the nested providers so they can reach this component's
       * bindings.
       */
      private final ApplicationComponentImpl applicationComponentImpl = this;

      /**
       * These provider fields are not final and are assigned outside this block. All of them must
       * be set before any inject method runs, or get() fails with a NullPointerException.
       */
      Provider<Analytics> provideAnalyticsProvider;

      Provider<PropertyPreferences> provideAppPreferencesProvider;

      Provider<Logger> provideLoggerProvider;

      Provider<LoginNavigator> provideLoginNavigatorProvider;

      Provider<RemoteConfig> provideRemoteConfigProvider;

      Provider<SessionManager> provideSessionManagerProvider;

      Provider<TMWebView> provideFenreVelWebViewProvider;

      /**
       * Each inject method mutates the given instance in place and returns that same object. No
       * new instance is created.
       */
      private PrivacyOptionsFragment injectPrivacyOptionsFragment(
          PrivacyOptionsFragment instance) {
         PrivacyOptionsFragment_MembersInjector.injectAdOptionsManager(instance, adOptionsManager());
         PrivacyOptionsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
         PrivacyOptionsFragment_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
         PrivacyOptionsFragment_MembersInjector.injectWebView(instance, provideFenreVelWebViewProvider.get());
         return instance;
      }

      private PropertyFirebaseMessagingService injectPropertyFirebaseMessagingService(
          PropertyFirebaseMessagingService instance) {
         // The property-preferences and remote-config bindings are also used by
         // PrivacyOptionsFragment.
         PropertyFirebaseMessagingService_MembersInjector.injectNotificationsChannelManager(instance, notificationsChannelManager());
         PropertyFirebaseMessagingService_MembersInjector.injectPropertyPreferences(instance, provideAppPreferencesProvider.get());
         PropertyFirebaseMessagingService_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
         return instance;
      }

      private PropertyWatchlistFragment injectPropertyWatchlistFragment(
          PropertyWatchlistFragment instance) {
         // PropertyWatchlistFragment is passed to WatchlistCollectionContainerFragment's injector,
         // so it is assignable to that type. Those inherited members are injected first, then the
         // subclass's own members.
         WatchlistCollectionContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWatchlistCollectionContainerViewModel());
         WatchlistCollectionContainerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
         PropertyWatchlistFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
         PropertyWatchlistFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
         return instance;
      }

      private WatchlistContainerFragment injectWatchlistContainerFragment(
          WatchlistContainerFragment instance) {
         WatchlistContainerFragment_MembersInjector.injectWatchlistConfig(instance, propertyWatchlistSubConfig());
         return instance;
      }

      private AppsflyerActivity injectAppsflyerActivity(AppsflyerActivity instance) {
         // DoubleCheck.lazy wraps each provider in a Lazy, so RemoteConfig and Analytics are only
         // fetched when the activity first calls get(). That value is then memoized and reused for
         // later calls on the same Lazy.
         AppsflyerActivity_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
         AppsflyerActivity_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
         return instance;
      }

      @Instrumented
      private static final class SwitchingProvider<T> implements Provider<T> {
         private final ApplicationComponentImpl applicationComponentImpl;

         private final int id;

         SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
             int id) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.id = id;
         }
      }
   }
}
