/*
 * Dagger module providing fixed bindings: an empty interceptor set, a no-op config
 * preconfiguration and the default application mode.
 */
package nz.co.fenrevel.property.dagger.modules

import dagger.Module
import dagger.Provides

import java.util.LinkedHashSet

import nz.co.fenrevel.property.feature.app.config.preconfiguration.NoOpPreconfiguration
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration

import okhttp3.Interceptor

@Module
class BuildTypeModule {

    /**
     * JvmName pins the JVM name, including the module suffix Kotlin adds to internal members; each
     * call returns a new, empty set.
     */
    @Provides
    @JvmName("provideInterceptors\$property_release")
    internal fun provideInterceptors(): LinkedHashSet<Interceptor> = LinkedHashSet()

    @Provides
    @JvmName("provideConfigPreconfiguration\$property_release")
    internal fun provideConfigPreconfiguration(): ConfigPreconfiguration = NoOpPreconfiguration

    @Provides
    @JvmName("provideApplicationMode\$property_release")
    internal fun provideApplicationMode(): ApplicationMode = ApplicationMode.Default
}
