/*
 * Builds Trixel tracking for Dagger in three steps: the client configuration makes a Retrofit
 * service, its retrofit instance creates the TrixelApi, and that API with a Logger makes the
 * repository that callers receive.
 */
package nz.co.fenrevel.trixel.tracking.di

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository
import nz.co.fenrevel.trixel.tracking.network.DefaultTrixelRepository
import nz.co.fenrevel.trixel.tracking.network.TrixelApi
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object TrixelNetworkModule {
    @Provides
    @JvmName("provideTrixelRetrofitService")
    internal fun provideTrixelRetrofitService(configuration: FenreVelWrapper.ClientConfiguration): TrixelRetrofitService =
        TrixelRetrofitService(configuration)

    @Provides
    @JvmName("provideTrixelApi")
    internal fun provideTrixelApi(service: TrixelRetrofitService): TrixelApi =
        service.retrofit.create(TrixelApi::class.java)

    @Provides
    fun provideTrixelRepository(api: TrixelApi, logger: Logger): TrixelRepository =
        DefaultTrixelRepository(api, logger)
}
