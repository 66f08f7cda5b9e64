/*
 * Dagger factory for POINavigator: get() calls the static method, which returns the
 * POIFeatureModule singleton's navigator and throws if the module gives null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;

@Instrumented
public final class POIFeatureModule_ProvidePoiNavigatorFactory implements Factory<POINavigator> {
    @Override
    public POINavigator get() {
        return providePoiNavigator();
    }

    /**
     * Takes no arguments, so it is static and can run without a factory.
     */
    public static POINavigator providePoiNavigator() {
        return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePoiNavigator());
    }
}
