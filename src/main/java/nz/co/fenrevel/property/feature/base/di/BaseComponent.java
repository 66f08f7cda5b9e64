/*
 * Declares what the base Dagger component can do. The inject methods fill the injectable fields of
 * activities and fragments that Android creates itself, and the getters hand out objects built by
 * its modules to code that cannot use constructor injection. An inject call must run before any of
 * that object's injected fields are read. Singleton-scoped bindings such as Session are shared by
 * every caller of the same component.
 */
package nz.co.fenrevel.property.feature.base.di;

import android.content.SharedPreferences;

import java.util.Set;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.property.feature.base.auth.LoginActivity;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.LoginFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;
import nz.co.fenrevel.property.feature.base.util.SessionResource;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

/**
 * Base Dagger component
 */
@SuppressWarnings("WeakerAccess")
public interface BaseComponent extends DaggerComponent {

    //Activity/ fragment injection
    void inject(LoginActivity activity);
    // The older password sign-in
    void inject(nz.co.fenrevel.property.feature.base.ui.LoginActivity activity);
    void inject(LoginFragment fragment);
    void inject(AbstractDialogFragment dialogFragment);
    void inject(UserReviewDialogFragment userReviewDialogFragment);
    //Provisions
    FenreVelWrapper getFenreVelWrapper();
    Session getSession();
    /**
     * Returned as a Set, so callers get every SessionResource bound for the component at once
     * rather than one chosen instance.
     */
    Set<SessionResource> getSessionResources();
    OkHttpClient getOkHttpClient();
    CustomTabActivityHelper getCustomTabActivityHelper();
    AppPreferences getAppPreferences();
    SharedPreferences getViewingTrackerSharedPreferences();
    /**
     * SerializableInfo reaches this through BasePropertyApplication's component and stores its
     * Base64-encoded serialized objects here. They are keyed by class name unless a key is given.
     */
    SharedPreferences getMainSharedPreferences();
    SharedPreferences getOnboardingSharedPreferences();
    SharedPreferences getUserReviewPromptSharedPreferences();
    Analytics getAnalytics();
    UserEngagementLogger getUserEngagementLogger();
    UserEngagementManager getUserEngagementManager();
    LocalNotificationManager getLocalNotificationManager();
    Toaster getToaster();
    WatchlistManager getWatchlistManager();
    Set<SharedPreferences> getCredentialRelatedSharedPreferences();
}
