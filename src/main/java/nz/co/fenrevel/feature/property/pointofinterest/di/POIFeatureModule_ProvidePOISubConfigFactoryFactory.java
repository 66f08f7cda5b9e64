/*
 * Dagger factory for the SubConfigFactory binding: get() calls the static method, which takes the
 * value from the POIFeatureModule singleton and rejects a null result with
 * checkNotNullFromProvides.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class POIFeatureModule_ProvidePOISubConfigFactoryFactory implements Factory<SubConfigFactory> {
    @Override
    public SubConfigFactory get() {
        return providePOISubConfigFactory();
    }

    /**
     * Needs no dependencies, so it is static and can be called without a factory instance.
     */
    public static SubConfigFactory providePOISubConfigFactory() {
        return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOISubConfigFactory());
    }
}
