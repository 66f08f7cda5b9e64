/*
 * Dagger factory for the POIComposableProvider binding: get() calls the static method, which asks
 * the POIFeatureModule singleton for a provider and throws through checkNotNullFromProvides if the
 * module returns null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider;

@Instrumented
public final class POIFeatureModule_ProvidePOIComposableProviderFactory implements Factory<POIComposableProvider> {
    @Override
    public POIComposableProvider get() {
        return providePOIComposableProvider();
    }

    /**
     * Static and without parameters, so a caller can get the provider without creating a factory.
     */
    public static POIComposableProvider providePOIComposableProvider() {
        return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOIComposableProvider());
    }
}
