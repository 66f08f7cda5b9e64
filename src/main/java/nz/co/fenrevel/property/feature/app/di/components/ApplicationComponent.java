/*
 * Declares the app-wide component contract. Its inject methods fill the fields of the application
 * object, its activities, fragments and notification classes. Its accessors create child
 * components for feature screens, and its getters expose shared instances to any component that
 * depends on it. Because it extends BaseComponent, everything BaseComponent declares is visible
 * through it too. The nested Builder takes the PropertyApplication instance and a BuildTypeModule
 * and then produces the finished graph.
 */
package nz.co.fenrevel.property.feature.app.di.components;

import android.content.Context;

import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule;
import nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver;
import nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager;
import nz.co.fenrevel.property.feature.app.ui.AboutActivity;
import nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity;
import nz.co.fenrevel.property.feature.app.ui.HomeActivity;
import nz.co.fenrevel.property.feature.app.ui.LaunchActivity;
import nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity;
import nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity;
import nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment;
import nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.di.BaseComponent;
import nz.co.fenrevel.property.feature.base.registration.RegistrationErrorHandler;
import nz.co.fenrevel.property.feature.base.registration.RegistrationProgressCallback;
import nz.co.fenrevel.property.feature.favourite.di.FavouritesComponent;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage;
import nz.co.fenrevel.property.feature.home.di.HomeComponent;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsModule;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsComponent;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapModule;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsModule;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.searchresults.di.LocationSelectionComponent;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;

public interface ApplicationComponent extends BaseComponent {
    /**
     * The fields of the given application object stay unset until this is called on it, so
     * anything reading them must run after the injection.
     */
    void inject(PropertyApplication propertyApplication);

    void inject(HomeActivity homeActivity);

    void inject(LaunchActivity launchActivity);

    void inject(DeepLinkActivity deepLinkActivity);

    void inject(MarketingRedirectActivity marketingRedirectActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    /**
     * AppModule.provideLocalNotificationManager creates PropertyNotificationManager with a plain
     * constructor, and Dagger does not inject members of objects returned from provide methods.
     * Its own fields are therefore filled only through this call.
     */
    void inject(PropertyNotificationManager propertyNotificationManager);

    /**
     * The platform instantiates broadcast receivers itself, so this receiver gets its dependencies
     * only when its own code calls this method.
     */
    void inject(NotificationDismissReceiver notificationDismissReceiver);

    void inject(AboutActivity aboutActivity);

    void inject(PropertyNavigationDrawer propertyNavigationDrawer);

    void inject(AboutFragment aboutFragment);

    /**
     * Accessors with no argument create child graphs that inherit every binding here. The
     * plus(...) variants take a module instance the caller builds, so the child graph can also use
     * values supplied at creation time.
     */
    HomeComponent homeComponent();
    ListingDetailsComponent plus(ListingDetailsModule listingDetailsModule);
    WatchlistComponent watchlistComponent();
    InsightsComponent insightsComponent();
    InsightsMapComponent plus(InsightsMapModule insightsMapModule);
    InsightsDetailsComponent plus(InsightsDetailsModule insightsDetailsModule);
    FavouritesComponent favouritesComponent();
    AccountComponent accountComponent();

    /**
     * Provision methods: a component that lists this interface as a dependency can only reach
     * bindings declared here or in BaseComponent, so a new shared dependency must be added here
     * before such components can use it.
     */
    HiddenPropertyManager getHiddenPropertyManager();
    Context getApplicationContext();
    AppConfig getAppConfig();
    TravelDestinationsStorage getTravelDestinationsStorage();
    RegistrationProgressCallback getRegistrationProgressCallback();
    RegistrationErrorHandler getRegistrationErrorHandler();
    /**
     * Returns the SearchEtagSharedPreferenceStorage binding under this getter name.
     */
    SearchEtagSharedPreferenceStorage getFavouritesEtagSharedPreferenceStorage();
    SearchPreferences getSearchPreferences();
    Environment getCurrentEnvironment();
    FenreVelWrapper getFenreVelWrapper();
    ApplicationConfig getApplicationConfig();
    /**
     * Builder-returning accessors let the caller hand extra instances to the child graph before
     * calling its build(). locationSelectionComponent() needs none and returns the child directly.
     */
    SearchResultsComponent.Builder searchResultsComponentBuilder();
    LocationSelectionComponent locationSelectionComponent();
    ReportListingComponent.Builder reportListingComponentBuilder();
    RegistrationComponent.Builder registrationComponentBuilder();
    MediaViewerComponent.Builder mediaViewerComponentBuilder();

    /**
     * application(...) binds the given PropertyApplication instance into the graph and
     * buildType(...) supplies the BuildTypeModule instance. Both return the builder for chaining,
     * and build() is called last to obtain the component.
     */
    interface Builder {
        Builder application(PropertyApplication propertyApplication);
        Builder buildType(BuildTypeModule buildTypeModule);
        ApplicationComponent build();
    }
}
