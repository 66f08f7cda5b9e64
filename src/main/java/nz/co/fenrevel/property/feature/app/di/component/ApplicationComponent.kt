/*
 * Defines the app-level dependency graph, inheriting PropertyComponent and BaseComponent. It hands
 * out builders or factories for feature subcomponents, provision methods for shared objects, and
 * members-injection methods for classes the framework creates itself. A feature gets its own graph
 * by calling its builder method here, supplying any inputs and calling build, so that subgraph can
 * use this parent's bindings. Inject methods only fill the @Inject members of an existing
 * instance, so those members stay unset until the call is made.
 */
package nz.co.fenrevel.property.feature.app.di.component

import nz.co.fenrevel.beta.BetaComponent
import nz.co.fenrevel.common.di.MediaViewerComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.engagement.di.EngagementManagerComponent
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent
import nz.co.fenrevel.favourites.di.FavouritesComponent
import nz.co.fenrevel.feature.about.di.AboutComponent
import nz.co.fenrevel.feature.account.di.AccountComponent
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent
import nz.co.fenrevel.feature.debug.di.DebugComponent
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent
import nz.co.fenrevel.feature.search.di.LocalSearchComponent
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent
import nz.co.fenrevel.feedback.di.FeedbackComponent
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent
import nz.co.fenrevel.login.di.LoginComponent
import nz.co.fenrevel.mapsearch.di.MapSearchComponent
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationErrorHandler
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationProgressCallback
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent
import nz.co.fenrevel.property.notes.di.component.PropertyNotesComponent
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesComponent
import nz.co.fenrevel.property.feature.base.di.BaseComponent
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponent
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent

/**
 * Methods inherited from PropertyComponent and BaseComponent belong to this graph as well, so
 * callers holding an ApplicationComponent can use those entry points directly.
 */
interface ApplicationComponent : PropertyComponent, BaseComponent {

    // Subcomponent builders
    fun aboutComponentBuilder(): AboutComponent.Builder
    /**
     * Each Builder method returns a new builder on every call; nothing is created until build, and
     * each build makes a separate subcomponent instance with its own scoped objects.
     */
    fun accountComponentBuilder(): AccountComponent.Builder
    fun betaComponentBuilder(): BetaComponent.Builder
    fun reportListingComponentBuilder(): ReportListingComponent.Builder
    /**
     * Returns the subcomponent itself rather than a builder, so it takes no inputs; each call
     * yields a new instance, so keep the returned one if its scoped objects must be shared.
     */
    fun listingDetailsComponent(): ListingDetailsComponent
    fun manageSavedSearchesComponentBuilder(): ManageSavedSearchesComponent.Builder
    fun soldSearchComponentBuilder(): SoldSearchComponent.Builder
    fun favouritesComponentBuilder(): FavouritesComponent.Builder
    fun forgotPasswordComponentBuilder(): ForgotPasswordComponent.Builder
    fun loginComponentBuilder(): LoginComponent.Builder
    fun conversationalSearchComponentBuilder(): ConversationalSearchComponent.Builder
    fun homeownerComponentBuilder(): HomeownerComponent.Builder
    fun trackedHomedBuilder(): TrackedHomesComponent.Builder
    fun debugComponentBuilder(): DebugComponent.Builder
    fun enquiryFormBuilder(): EnquiryFormComponent.Builder
    fun engagementManagerComponentBuilder(): EngagementManagerComponent.Builder
    fun listingNotesComponentBuilder(): ListingNotesComponent.Builder
    fun propertyNotesComponentBuilder(): PropertyNotesComponent.Builder
    fun propertySearchComponentBuilder(): PropertySearchComponent.Builder
    /**
     * As with listingDetailsComponent, each call gives a new instance and there are no builder
     * inputs.
     */
    fun memberProfileComponent(): MemberProfileComponent
    fun localSearchComponentFactory(): LocalSearchComponent.Factory
    fun mapSearchComponentBuilder(): MapSearchComponent.Builder
    fun registrationComponentBuilder(): RegistrationComponent.Builder
    fun mediaViewerComponentBuilder(): MediaViewerComponent.Builder
    fun memberFeedbackComponentBuilder(): MemberFeedbackComponent.Builder
    fun feedbackComponentBuilder(): FeedbackComponent.Builder
    fun poiComponentBuilder(): POIFeatureComponent.Builder
    fun searchComponentBuilder(): SearchFeatureComponent.Builder
    fun viewedListingManagerComponentBuilder(): ViewedListingManagerComponent.Builder
    fun propertyHomePageComponentBuilder(): PropertyHomePageComponent.Builder
    fun propertyListingDetailsComponentBuilder(): PropertyListingDetailsComponent.Builder
    fun watchlistCollectionComponentBuilder(): WatchlistCollectionComponent.Builder
    fun propertyWatchlistComponentBuilder(): PropertyWatchlistComponent.Builder
    /**
     * Despite the name, this returns a Builder, so build must still be called to get the
     * component.
     */
    fun trackPropertyComponent(): TrackPropertyComponent.Builder

    // Properties for the registration module
    fun getRegistrationProgressCallback(): RegistrationProgressCallback
    /**
     * Like the callback above, this is a provision method for code holding only this component; an
     * unscoped binding returns a new object on each call, a scoped one the same instance.
     */
    fun getRegistrationErrorHandler(): RegistrationErrorHandler

    // Build property
    fun runningInTestLabStatus(): Boolean

    fun inject(activity: AppsflyerActivity)

    // The older screens' and notifications' entry points (di/util/InjectUtil reads this root)
    fun inject(propertyNotificationManager: nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager)
    /**
     * The overload is chosen by the argument's static type at compile time; a new framework entry
     * point needs its own overload here before its members can be injected.
     */
    fun inject(notificationDismissReceiver: nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver)
    fun inject(deepLinkActivity: nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity)
    /**
     * The parameter is the ui HomeActivity; PropertyComponent separately injects
     * nz.co.fenrevel.property.feature.app.HomeActivity, and the two overloads differ only by
     * parameter type, so the caller's static type decides which members get filled.
     */
    fun inject(homeActivity: nz.co.fenrevel.property.feature.app.ui.HomeActivity)
    fun inject(splashScreenActivity: nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity)
    fun inject(propertyNavigationDrawer: nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer)
    fun inject(aboutFragment: nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment)
    fun inject(launchActivity: nz.co.fenrevel.property.feature.app.ui.LaunchActivity)
    fun inject(marketingRedirectActivity: nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity)

    // The older debug drawer's bindings (di/components/DaggerDebugDrawerComponent reads them from this root)
    fun getApplicationContext(): android.content.Context
    /**
     * AppConfig and ApplicationConfig are separate types from the base configuration package;
     * choose the getter by return type, not by its similar name.
     */
    fun getAppConfig(): nz.co.fenrevel.property.feature.base.configuration.AppConfig
    fun getApplicationConfig(): nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
    /**
     * Despite the Favourites prefix, this returns SearchEtagSharedPreferenceStorage from the
     * favourite repository package.
     */
    fun getFavouritesEtagSharedPreferenceStorage(): nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage
    fun getSearchPreferences(): nz.co.fenrevel.property.feature.search.SearchPreferences
    fun getCurrentEnvironment(): nz.co.fenrevel.wrapper.network.Environment
    fun getTravelDestinationsStorage(): nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage
}
