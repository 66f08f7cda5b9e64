/*
 * Supplies the about screen's listener, config and leak listener as this app's own classes. Each
 * call makes a new instance, and only the listener needs an argument, the remote config.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.about.api.AboutConfig
import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.property.feature.app.feature.PropertyLeakListener
import nz.co.fenrevel.property.feature.app.feature.about.PropertyAboutConfig
import nz.co.fenrevel.property.feature.app.feature.about.PropertyAboutListener

/**
 * The about screen as this app shows it.
 */
class AboutFeatureModule {

    fun provideAboutListener(remoteConfig: RemoteConfig): AboutListener = PropertyAboutListener(remoteConfig)

    fun providePropertyAboutConfig(): AboutConfig = PropertyAboutConfig()

    fun providePropertyAboutLeakListener(): AboutLeakListener = PropertyLeakListener()
}
