/*
 * Supplies app-wide objects from static methods, each creating its result from the arguments it
 * receives. Most results are returned as built. The RemoteConfig method instead creates its own
 * configured ObjectMapper and calls initialise() before returning, so every instance it hands out
 * has already run that step. The process lifecycle comes from the platform's process-wide owner
 * rather than from any one screen.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager;
import nz.co.fenrevel.property.feature.app.util.navigation.AppNavigator;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.RemoteConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.registration.RegistrationErrorHandler;
import nz.co.fenrevel.property.feature.base.registration.RegistrationProgressCallback;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil;

public abstract class AppModule {
    /**
     * Each call creates a new AppNavigator and returns it as the Navigator interface.
     */
    static Navigator provideNavigator() {
        return new AppNavigator();
    }

    static HiddenPropertyManager provideHiddenPropertyManager(Context context, SharedPreferences sharedPreferences) {
        return new HiddenPropertyManager(context, sharedPreferences);
    }

    static SearchParameterReadManager provideSearchParameterReadManager(Context context, DiskLruCache diskLruCache, FenreVelWrapper fenreVelWrapper) {
        // The constructor takes the wrapper before the disk cache, the reverse of this method's
        // parameter order.
        return new SearchParameterReadManager(context, fenreVelWrapper, diskLruCache);
    }

    static SearchPreferences provideSearchPreferences(SharedPreferences sharedPreferences, ObjectMapper objectMapper, ApplicationConfig applicationConfig, Session session) {
        return new SearchPreferences(sharedPreferences, objectMapper, applicationConfig, session);
    }

    static RegistrationErrorHandler provideRegistrationErrorHandler(ObjectMapper objectMapper) {
        return new RegistrationErrorHandler(objectMapper);
    }

    static RegistrationProgressCallback provideRegistrationProgressCallback(Context context, Analytics analytics) {
        return new RegistrationProgressCallback(context, analytics);
    }

    static LocalNotificationManager provideLocalNotificationManager() {
        // Built with a plain constructor, so its fields stay empty unless
        // ApplicationComponent.inject(PropertyNotificationManager) is called on it.
        return new PropertyNotificationManager();
    }

    static ApplicationConfig provideApplicationConfig(Context context, RemoteConfig remoteConfig) {
        return new ApplicationConfig(context);
    }

    static RemoteConfig provideRemoteConfig(Context context, SharedPreferences sharedPreferences) {
        // Creates its own ObjectMapper and configures it through ObjectMapperUtil, so this mapper
        // does not depend on any ObjectMapper binding in the graph.
        ObjectMapper objectMapper = new ObjectMapper();
        ObjectMapperUtil.configureObjectMapper(objectMapper);
        RemoteConfig remoteConfig = new RemoteConfig(objectMapper, context, sharedPreferences);
        // initialise() runs here, before the object is returned, so any code that receives this
        // RemoteConfig gets one on which it has already run.
        remoteConfig.initialise();
        return remoteConfig;
    }

    static Lifecycle provideProcessLifecycle() {
        // ProcessLifecycleOwner gives one lifecycle for the whole app process, so observers see
        // the app as a whole moving between foreground and background, not any single activity.
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
