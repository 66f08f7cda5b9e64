/*
 * Exposes a companion-level factory that builds AppsflyerSubConfig instances by passing its
 * constructor reference into SubConfigFactory.
 */
package nz.co.fenrevel.feature.appsflyer.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.feature.appsflyer.config.AppsflyerSubConfig

class AppsFlyerModule {

    companion object {
        @JvmName("provideAppsflyerSubConfigFactory\$appsflyer_release")
        internal fun provideAppsflyerSubConfigFactory() = SubConfigFactory(::AppsflyerSubConfig)
    }
}
