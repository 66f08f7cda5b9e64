/*
 * Dagger Factory with no dependencies and no state. Each get calls BrazeModule's companion method
 * for a SubConfigFactory and throws NullPointerException if that method returns null.
 */
package nz.co.fenrevel.platform.braze.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory implements Factory<SubConfigFactory> {
    @Override
    public SubConfigFactory get() {
        return provideBrazeSubConfigFactory$braze_release();
    }

    public static SubConfigFactory provideBrazeSubConfigFactory$braze_release() {
        return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideBrazeSubConfigFactory$braze_release());
    }
}
