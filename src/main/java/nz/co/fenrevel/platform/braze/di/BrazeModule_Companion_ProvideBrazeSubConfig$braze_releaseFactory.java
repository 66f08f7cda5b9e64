/*
 * Dagger Factory that produces a BrazeSubConfig from a RemoteConfig through BrazeModule's
 * companion method, holding only the RemoteConfig provider.
 */
package nz.co.fenrevel.platform.braze.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;

@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory implements Factory<BrazeSubConfig> {
    private final Provider<RemoteConfig> appConfigProvider;

    public BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory(Provider<RemoteConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public BrazeSubConfig get() {
        return provideBrazeSubConfig$braze_release(appConfigProvider.get());
    }

    /**
     * Here appConfig is the RemoteConfig resolved by get. The companion method's result is
     * checked, and a null result makes checkNotNullFromProvides throw NullPointerException.
     */
    public static BrazeSubConfig provideBrazeSubConfig$braze_release(RemoteConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideBrazeSubConfig$braze_release(appConfig));
    }
}
