/*
 * Dagger factory for POIResourceProvider: it holds a Context provider, and each get() takes a
 * Context from it and passes it to the POIFeatureModule singleton. A null result from the module
 * throws instead of being injected.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;

@Instrumented
public final class POIFeatureModule_ProvidePOIResourceProviderFactory implements Factory<POIResourceProvider> {
    /**
     * Read again on every get(), so each call uses whatever Context the provider gives at that
     * moment.
     */
    private final javax.inject.Provider<Context> contextProvider;

    public POIFeatureModule_ProvidePOIResourceProviderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public POIResourceProvider get() {
        return providePOIResourceProvider(contextProvider.get());
    }

    /**
     * Lets a caller that already has a Context build the resource provider directly, with the same
     * null check as get().
     */
    public static POIResourceProvider providePOIResourceProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOIResourceProvider(context));
    }
}
