/*
 * Provides the application-wide coroutine scope and builds the beacon service. The scope comes
 * from the process lifecycle, and the service receives it together with the IO dispatcher, remote
 * config, logger, session manager and a use case. The use case knows whether the API environment
 * is production. Time is supplied through a lambda, so the service asks for the current instant
 * whenever it needs one.
 */
package nz.co.fenrevel.property.feature.app.di.module

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconService
import nz.co.fenrevel.beaconservice.service.BeaconServiceUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

@Instrumented
object ServiceModule {
    /**
     * The scope is tied to ProcessLifecycleOwner, which never reaches the destroyed state, so work
     * launched in it lives as long as the process.
     */
    fun provideApplicationCoroutineScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    fun provideBeaconService(
        applicationScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        remoteConfig: BeaconServiceSubConfig,
        logger: Logger,
        sessionManager: SessionManager,
        retrofit: BeaconRetrofitService,
        environment: ApiEnvironment
    ): BeaconService {
        // This is true only when the environment equals Environment.PROD, and the flag goes only
        // to the use case, not to BeaconService itself.
        val isProd = environment == Environment.PROD

        // The same remoteConfig and logger instances go to both the service and its use case, so
        // both read one config. The nowProvider lambda calls Instant.now() afresh on every call
        // rather than capturing a fixed time.
        return BeaconService(
            applicationScope,
            ioDispatcher,
            remoteConfig,
            logger,
            sessionManager,
            BeaconServiceUseCase(isProd, retrofit, remoteConfig, logger),
            nowProvider = { Instant.now() }
        )
    }
}
