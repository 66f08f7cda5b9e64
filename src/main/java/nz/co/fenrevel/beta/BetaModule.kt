/*
 * Supplies a SubConfigFactory that creates AlphaTestingSubConfig instances from their constructor
 * reference.
 */
package nz.co.fenrevel.beta

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BetaModule {
    fun provideAlphaTestingSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::AlphaTestingSubConfig)
}
