/*
 * Wires the viewed-listing feature together: a ViewedListingManagerDataSource over
 * PropertyDatabase feeds a ViewedListingTracker, which PropertyViewedListingManager then exposes
 * as the public ViewedListingManager. The providers must be resolved in that order, since each
 * takes the previous one's result as input. Each call builds a new instance.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager

/**
 * Module for ViewedListingManager integration
 */
@Instrumented
class ViewedListingManagerIntegrationModule {

    @JvmName("provideDataSource\$property_release")
    internal fun provideDataSource(database: PropertyDatabase): ViewedListingDataSource {
        return ViewedListingManagerDataSource(database)
    }

    /**
     * Returns the ViewedListingTracker; the logger and coroutine scope are handed to it unchanged.
     */
    @JvmName("provideViewedListingsManager\$property_release")
    internal fun provideViewedListingsManager(
        dataSource: ViewedListingDataSource,
        logger: Logger,
        coroutineScope: CoroutineScope
    ): ViewedListingTracker {
        return ViewedListingTracker(
            dataSource = dataSource,
            logger = logger,
            coroutineScope = coroutineScope
        )
    }

    fun provideViewedListingManagerProvider(viewedListingTracker: ViewedListingTracker): ViewedListingManager {
        return PropertyViewedListingManager(viewedListingTracker)
    }
}
