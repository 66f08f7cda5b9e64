/*
 * Wraps the BrazeSubConfig constructor reference in a SubConfigFactory.
 */
package nz.co.fenrevel.braze.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig

@Instrumented
abstract class BrazeModule {

    companion object {

        @JvmName("provideBrazeSubConfigFactory\$braze_release")
        internal fun provideBrazeSubConfigFactory(): SubConfigFactory {
            // Each call returns a new SubConfigFactory, because nothing here caches one.
            return SubConfigFactory(::BrazeSubConfig)
        }
    }
}
