/*
 * Supplies release build settings: a ReleaseAppConfig, the PROD environment, and three OkHttp
 * interceptors contributed to the Set<Interceptor> multibinding, each created once as a singleton.
 */
package nz.co.fenrevel.property.feature.app.di.modules

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

import nz.co.fenrevel.property.feature.app.di.configs.ReleaseAppConfig
import nz.co.fenrevel.property.feature.app.util.NetworkSpeedMockInterceptor
import nz.co.fenrevel.property.feature.base.configuration.AppConfig
import nz.co.fenrevel.wrapper.network.Environment

import okhttp3.Interceptor

@Module
class BuildTypeModule {
    @Provides
    @Singleton
    fun provideAppConfig(): AppConfig = ReleaseAppConfig()

    @Provides
    @Singleton
    fun provideEndpoint(): Environment = Environment.PROD

    @Provides
    @Singleton
    @IntoSet
    fun provideMockInterceptor(): Interceptor = NetworkSpeedMockInterceptor.getInstance()

    /**
     * Chuck is created with its notification turned off.
     */
    @Provides
    @Singleton
    @IntoSet
    fun provideChuckInterceptor(context: Context): Interceptor =
        ChuckInterceptor(context).showNotification(false)

    @Provides
    @Singleton
    @IntoSet
    fun provideStethoInterceptor(): Interceptor = StethoInterceptor()
}
