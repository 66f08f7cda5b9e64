/*
 * Supplies the point-of-interest data layer. providePOIDbConnector wraps the shared
 * PropertyDatabase in a POIDatabaseConnector, and providePOIRepository builds a POIRepository over
 * a POIDataStore. Both are plain companion-object factories that create a new instance on each
 * call.
 */
package nz.co.fenrevel.property.feature.app.di.module.pointofinterest

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.property.data.database.PropertyDatabase

@Instrumented
abstract class POIIntegrationModule {

    @Instrumented
    companion object {

        /**
         * Pins the JVM name of this internal function to a fixed module-suffixed form.
         */
        @JvmName("providePOIDbConnector\$property_release")
        internal fun providePOIDbConnector(
            database: PropertyDatabase
        ): POIDbConnector {
            return POIDatabaseConnector(database)
        }

        fun providePOIRepository(dataSource: POIDataStore): POIRepository {
            return POIRepository(dataSource)
        }
    }
}
