/*
 * Supplies the about feature's config: a factory that constructs AboutSubConfig through its
 * constructor reference, and the AboutSubConfig instance read back from RemoteConfig.
 */
package nz.co.fenrevel.feature.about.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.about.config.AboutSubConfig

@Instrumented
internal class AboutModule {

    fun provideAboutSubConfigFactory(): SubConfigFactory = SubConfigFactory(::AboutSubConfig)

    /**
     * requireNotNull throws IllegalArgumentException when getSubConfig returns null for this
     * class.
     */
    fun provideAboutSubConfig(remoteConfig: RemoteConfig): AboutSubConfig =
        requireNotNull(remoteConfig.getSubConfig(AboutSubConfig::class))
}
