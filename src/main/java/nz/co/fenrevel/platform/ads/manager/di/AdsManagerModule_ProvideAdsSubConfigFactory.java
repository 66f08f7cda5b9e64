/*
 * Dagger Factory that builds an AdsSubConfig from the held module and a RemoteConfig. Each get
 * resolves the RemoteConfig provider first and then hands that instance to the module method.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig;

@Instrumented
public final class AdsManagerModule_ProvideAdsSubConfigFactory implements Factory<AdsSubConfig> {
    private final AdsManagerModule module;
    private final Provider<RemoteConfig> remoteConfigProvider;

    public AdsManagerModule_ProvideAdsSubConfigFactory(AdsManagerModule module, Provider<RemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public AdsSubConfig get() {
        return provideAdsSubConfig(module, remoteConfigProvider.get());
    }

    /**
     * A null result from the module is turned into a NullPointerException by
     * checkNotNullFromProvides. The RemoteConfig argument itself is forwarded without a check.
     */
    public static AdsSubConfig provideAdsSubConfig(AdsManagerModule adsManagerModule, RemoteConfig remoteConfig) {
        return Preconditions.checkNotNullFromProvides(adsManagerModule.provideAdsSubConfig(remoteConfig));
    }
}
