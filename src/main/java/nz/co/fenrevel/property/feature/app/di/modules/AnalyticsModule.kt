/*
 * Builds the app's analytics pipeline as singletons. provideEventLogger combines the individual
 * loggers into one composite, and provideEventLoggerMiddleware lists the wrappers.
 * provideAnalytics then wraps that composite with those wrappers and pairs it with every
 * TypeMapper bound into the set. NielsenSdk is created once, with its debug flag taken from the
 * application config, and shared with the Nielsen screen-view logger.
 */
package nz.co.fenrevel.property.feature.app.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.FirebaseEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.LogcatEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.compositeEventLoggerOf
import nz.co.fenrevel.common.analytics.middleware.withMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.eventConstraintMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.screenViewMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.businessLineMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.userIdMiddleware
import nz.co.fenrevel.property.feature.base.analytics.eventNameOverrideMiddleware
import nz.co.fenrevel.property.feature.base.analytics.logger.NewRelicEventLogger
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.nielsen.NielsenScreenViewEventLogger
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk

@Module
class AnalyticsModule {

    /**
     * The list order is the order handed to withMiddleware, so moving an entry changes where it
     * sits in the chain. filterNotNull drops any entry whose takeIf returned null.
     */
    @Provides
    @Singleton
    fun provideEventLoggerMiddleware(): List<(EventLogger) -> EventLogger> = listOf(
        screenViewMiddleware(),
        businessLineMiddleware(),
        userIdMiddleware(),
        eventNameOverrideMiddleware(),
        // The event constraint middleware is created but kept out of the chain
        eventConstraintMiddleware().takeIf { false }
    ).filterNotNull()

    @Provides
    @Singleton
    fun provideAnalytics(
        eventLogger: EventLogger,
        middleware: List<(EventLogger) -> EventLogger>,
        mappers: @JvmSuppressWildcards Set<TypeMapper>
    ): Analytics = Analytics(
        eventLogger = eventLogger.withMiddleware(*middleware.toTypedArray()),
        mappers = mappers.toList()
    )

    /**
     * listOfNotNull removes entries whose takeIf yielded null. The New Relic logger therefore
     * joins the Firebase, debug and Nielsen loggers only while newRelicInstrumentationEnabled is
     * true.
     */
    @Provides
    @Singleton
    fun provideEventLogger(
        context: Context,
        nielsenSdk: NielsenSdk,
        applicationConfig: ApplicationConfig
    ): EventLogger = compositeEventLoggerOf(
        *listOfNotNull<EventLogger>(
            FirebaseEventLogger(context),
            DebugEventLogger(),
            // Logcat logging is switched off
            LogcatEventLogger().takeIf { false },
            NielsenScreenViewEventLogger(nielsenSdk),
            // Configure from application config
            NewRelicEventLogger().takeIf { applicationConfig.analytics.newRelicInstrumentationEnabled }
        ).toTypedArray()
    )

    @Provides
    @Singleton
    fun provideNielsenSdk(context: Context, appConfig: ApplicationConfig): NielsenSdk =
        NielsenSdk(context, appConfig.analytics.nielsenSdkDebugModeEnabled)
}
