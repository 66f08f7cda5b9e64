/*
 * Dagger Factory that supplies a SubConfigFactory by asking the held AdsManagerModule for one. The
 * get method and the static helper share one path, so the module method runs again on every get.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory implements Factory<SubConfigFactory> {
    private final AdsManagerModule module;

    public AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory(AdsManagerModule module) {
        this.module = module;
    }

    @Override
    public SubConfigFactory get() {
        return provideAdsSubConfigFactory$ads_manager_release(module);
    }

    /**
     * The module's result passes through checkNotNullFromProvides, which throws
     * NullPointerException on null, so consumers of this factory never receive null.
     */
    public static SubConfigFactory provideAdsSubConfigFactory$ads_manager_release(AdsManagerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsSubConfigFactory$ads_manager_release());
    }
}
