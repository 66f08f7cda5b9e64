/*
 * Dagger factory for the analytics TypeMapper: get() calls the static method, which takes the
 * saved-place type mapper from the POITypeMapperModule singleton and rejects a null result.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.api.TypeMapper;

@Instrumented
public final class POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory implements Factory<TypeMapper> {
    @Override
    public TypeMapper get() {
        return providePOISavedPlaceTypeMapper();
    }

    /**
     * Static and without parameters, so it can be called without a factory instance.
     */
    public static TypeMapper providePOISavedPlaceTypeMapper() {
        return Preconditions.checkNotNullFromProvides(POITypeMapperModule.INSTANCE.providePOISavedPlaceTypeMapper());
    }
}
