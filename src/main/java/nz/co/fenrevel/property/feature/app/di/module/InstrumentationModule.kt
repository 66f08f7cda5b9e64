/*
 * Sets up the instrumentation pipeline from three pieces: one singleton coroutine scope running on
 * a dedicated single thread, a New Relic service, and an InstrumentationProvider built from every
 * bound InstrumentationService. The scope is a singleton, so the service and the provider share
 * the same thread. Work launched from either one therefore runs one task at a time, in launch
 * order.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.Executors

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import nz.co.fenrevel.instrumentation.InstrumentationService
import nz.co.fenrevel.instrumentation.FenreVelInstrumentationProvider
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.instrumentation.NewRelicInstrumentationService

@Module
@InstallIn(SingletonComponent::class)
class InstrumentationModule {

    @Singleton
    @Provides
    fun provideCoroutineScope(): CoroutineScope {
        /**
         * Use a single thread executor so that events are dispatched and recorded in order.
         */
        val instrumentationDispatcher: CoroutineDispatcher = Executors
            .newSingleThreadExecutor()
            .asCoroutineDispatcher()

        // Logs any uncaught exception from coroutines in this scope at ERROR level, so it does not
        // reach the thread's default handler.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.logException(
                    Log.ERROR,
                    "Exception thrown during instrumentation",
                    exception,
                )
            }
        }

        // GlobalScope adds no Job, so each launched coroutine is a root. A failure goes to the
        // handler above and does not cancel other instrumentation work.
        return GlobalScope + instrumentationDispatcher + exceptionHandler
    }

    @Singleton
    @Provides
    fun provideNewRelicInstrumentationService(
        context: Context,
        appConfig: RemoteConfig,
        appPreferences: PropertyPreferences,
        scope: CoroutineScope,
    ): InstrumentationService = NewRelicInstrumentationService(
        context,
        appConfig,
        appPreferences,
        scope,
    )

    @Singleton
    @Provides
    fun provideInstrumentationProvider(
        services: Set<@JvmSuppressWildcards InstrumentationService>,
        scope: CoroutineScope,
    ): InstrumentationProvider = FenreVelInstrumentationProvider(
        services.toList(),
        scope,
    )
}
