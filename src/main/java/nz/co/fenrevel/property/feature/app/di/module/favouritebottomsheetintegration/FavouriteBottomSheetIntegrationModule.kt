/*
 * Returns a new favourite bottom sheet navigator; the qualified return type tells the interface
 * apart from the same-named implementation.
 */
package nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FavouriteBottomSheetIntegrationModule {
    fun provideFavouriteBottomSheet(): nz.co.fenrevel.propertymanagesavedsearches.navigation.FavouriteBottomSheetNavigationProvider =
        FavouriteBottomSheetNavigationProvider()
}
