/*
 * Builds the session layer: a preferences store, a session manager tied to the wrapper's auth
 * service, and a logout handler that works with that manager. The preferences from
 * providedSessionManagerPreferences are what provideSessionManager takes, and the manager it
 * returns is what provideSessionLogoutHandler takes, so a graph must build them in that order. All
 * three methods read the auth service from the same FenreVelWrapper.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.feature.app.feature.session.PropertySessionLogoutHandler
import nz.co.fenrevel.session.FenreVelSessionManager
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.preferences.SessionManagerPreferences
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

object SessionModule {

    fun provideSessionManager(
        wrapper: FenreVelWrapper,
        appPreferences: SessionManagerPreferences,
        logger: Logger,
        viewedListingManager: ViewedListingManager,
    ): SessionManager {
        // Passing a lambda rather than the Boolean lets the manager read isAuthorized whenever it
        // calls it, instead of fixing the value at construction. The fourth argument is an empty
        // lambda, so whatever that parameter runs does nothing here.
        return FenreVelSessionManager(
            wrapper,
            { wrapper.authService.isAuthorized },
            appPreferences,
            {},
            logger,
            viewedListingManager
        )
    }

    fun providedSessionManagerPreferences(
        appPreferences: AppPreferences,
        logger: Logger,
        ioDispatcher: CoroutineDispatcher,
    ): SessionManagerPreferences {
        return SessionManagerPreferences(
            appPreferences = appPreferences,
            clearAllEncryptedPrefs = appPreferences::removeAll,
            logger = logger,
            ioDispatcher = ioDispatcher,
        )
    }

    fun provideSessionLogoutHandler(
        context: Context,
        sessionManager: SessionManager,
        appPreferences: AppPreferences,
        wrapper: FenreVelWrapper,
        analytics: Analytics,
        logger: Logger,
        growthBookProvider: GrowthBookProvider,
        propertyPreferences: dagger.Lazy<PropertyPreferences>,
    ): SessionLogoutHandler {
        return PropertySessionLogoutHandler(
            sessionManager = sessionManager,
            authService = wrapper.authService,
            analytics = analytics,
            appPreferences = appPreferences,
            logger = logger,
            context = context,
            growthBookProvider = growthBookProvider,
            uniqueClientId = { propertyPreferences.get().getUniqueClientId().orEmpty() },
        )
    }
}
