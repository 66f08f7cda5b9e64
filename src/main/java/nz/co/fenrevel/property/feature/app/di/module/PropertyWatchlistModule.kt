/*
 * Wires the watchlist feature to app services. An analytics logger and a leak listener are thin
 * adapters that pass each call to the shared Analytics and Leaks objects. A manager is built from
 * the context, wrapper, session manager and a WatchlistModel, and a navigator is created directly.
 * No provider caches what it returns.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistNavigator
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger
import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class PropertyWatchlistModule {
    /**
     * The adapter forwards each event unchanged, so filtering or mapping of events has to happen
     * in the callers.
     */
    fun providePropertyWatchlistAnalyticsLogger(analytics: Analytics): PropertyWatchlistAnalyticsLogger {
        return object : PropertyWatchlistAnalyticsLogger {
            override fun track(event: AnalyticsEvent) {
                analytics.track(event)
            }
        }
    }

    /**
     * A new model is created on every call.
     */
    fun provideWatchlistModel(): WatchlistModel {
        return WatchlistModel()
    }

    /**
     * The model comes in as a parameter rather than being created here, so the caller decides
     * which WatchlistModel instance the manager works on.
     */
    fun providePropertyWatchlistManager(
        context: Context,
        wrapper: FenreVelWrapper,
        model: WatchlistModel,
        sessionManager: SessionManager
    ): PropertyWatchlistManager {
        return PropertyWatchlistManager(context, wrapper, model, sessionManager)
    }

    fun provideWatchlistNavigator(): WatchlistNavigator {
        return PropertyWatchlistNavigator()
    }

    /**
     * The reference, which may be null, and its description are passed as they are to
     * leaks.watchRef.
     */
    fun provideWatchlistLeakListener(leaks: Leaks): WatchlistLeakListener {
        return object : WatchlistLeakListener {
            override fun watchRef(ref: Any?, description: String) {
                leaks.watchRef(ref, description)
            }
        }
    }
}
