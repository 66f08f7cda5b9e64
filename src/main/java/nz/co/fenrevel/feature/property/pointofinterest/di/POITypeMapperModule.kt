/*
 * Supplies an analytics TypeMapper that matches POISavedPlace values by class.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

@Instrumented
object POITypeMapperModule {
    fun providePOISavedPlaceTypeMapper(): TypeMapper = object : TypeMapper {
        override val type: Class<*> = POISavedPlace::class.java

        // Ignores value, null included, and returns an empty map, so saved places add no
        // parameters.
        override suspend fun toParameterMap(value: Any?): Map<String, Any?> = emptyMap()
    }
}
