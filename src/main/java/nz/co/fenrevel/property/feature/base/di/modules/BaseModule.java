/*
 * Supplies app-wide objects that need no module state; every provider is static, so Dagger calls
 * it without a BaseModule instance. Most providers are @Singleton, so each runs once per component
 * and the result is shared, while provideCredentials is unscoped. The session, credentials and
 * client id are built from preferences passed in as parameters.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials;
import nz.co.fenrevel.property.feature.base.wrapper.WrapperUtil;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

/**
 * Default simple injections, which doesn't need special module treatment
 */
@Module
public abstract class BaseModule {
    @Provides
    @Singleton
    static Session provideSession(CredentialPreferences credentialPreferences, AdsPreferences adsPreferences, Analytics analytics) {
        return new Session(credentialPreferences, adsPreferences, analytics);
    }

    @Provides
    @Singleton
    @Named("userAgent")
    static String provideUserAgent() {
        return WrapperUtil.constructUserAgent();
    }

    /**
     * Two String bindings exist here, user agent and client id, so each has its own qualifier to
     * avoid a duplicate binding.
     */
    @Provides
    @Singleton
    @Named("uniqueClientId")
    static String provideUniqueClientId(AppPreferences appPreferences) {
        // As a @Singleton, the id is read from AppPreferences once; later changes there do not
        // reach this binding.
        return appPreferences.getUniqueClientId();
    }

    @Provides
    public static Credentials provideCredentials(Environment environment, CredentialPreferences credentialSharedPreferences) {
        return new OAuthCredentials(environment, credentialSharedPreferences);
    }

    @Provides
    @Singleton
    static CustomTabActivityHelper provideCustomTabHelper() {
        return new CustomTabActivityHelper();
    }

    @Provides
    @Singleton
    static SponsorManager provideNetworkManager(BasePropertyApplication application,
                                                         FenreVelWrapper fenreVelWrapper) {
        return new SponsorManager(application, fenreVelWrapper);
    }

    @Provides
    @Singleton
    static DiskLruCache provideLRUCache(Context context) {
        try {
            // Arguments follow DiskLruCache.open: an app version of 245 + 14 = 259 (a different
            // value makes the library discard the existing cache), one value per entry, and a 10 *
            // 1024 * 1024 = 10,485,760 byte cap under the app cache directory.
            return DiskLruCache.open(context.getCacheDir(), 245 + 14, 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
            // If opening fails, null comes back, and the factory's non-null check turns that into
            // an exception wherever the cache is injected.
            return null;
        }
    }

    @Provides
    @Singleton
    static Context provideContext(BasePropertyApplication application) {
        // Binds Context to the application itself, so anything injecting Context, such as the disk
        // cache above, gets an object that lives as long as the application.
        return application;
    }
}
