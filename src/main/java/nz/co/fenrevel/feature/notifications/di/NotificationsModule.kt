/*
 * Factory functions that wire the notifications feature in a chain. The environment and OkHttp
 * client build a RetrofitService. Its Retrofit creates the NotificationsApi implementation, and
 * that API backs the NotificationsRepository. The repository, with the context, logger and remote
 * config, then feeds the NotificationsChannelManager. Every call builds a new instance and the
 * module holds no state, so any sharing is up to the caller.
 */
package nz.co.fenrevel.feature.notifications.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import nz.co.fenrevel.feature.notifications.NotificationsChannelManager
import nz.co.fenrevel.feature.notifications.config.NotificationsSubConfig
import nz.co.fenrevel.feature.notifications.data.network.NotificationsApi
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.feature.notifications.data.network.client.RetrofitService
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

object NotificationsModule {
    fun provideNotificationsSubConfigFactory() =
        SubConfigFactory { remoteConfig ->
            NotificationsSubConfig(
                remoteConfig
            )
        }

    fun provideNotificationChannelManager(
        context: Context,
        notificationsRepository: NotificationsRepository,
        logger: Logger,
        remoteConfig: RemoteConfig
    ): NotificationsChannelManager =
        NotificationsChannelManager(
            context,
            notificationsRepository,
            logger,
            remoteConfig
        )

    fun provideRetrofitService(apiEnvironment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService =
        RetrofitService(apiEnvironment, okHttpClient)

    /**
     * Retrofit generates the implementation of the interface at runtime, and it fails if the
     * interface's methods lack valid HTTP annotations.
     */
    fun provideNotificationsApi(retrofitService: RetrofitService): NotificationsApi =
        retrofitService.getRetrofit().create(
            NotificationsApi::class.java
        )

    /**
     * The second argument is the same fixed string on every call.
     */
    fun provideNotificationsRepository(notificationsApi: NotificationsApi): NotificationsRepository =
        NotificationsRepository(notificationsApi, "Blapp")
}
