/*
 * Extends the property notes navigator with one call that opens the listing notes bottom sheet
 * through the given FragmentManager with ListingNotesArgs.
 */
package nz.co.fenrevel.listing.notes.api.navigation

import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator

@Instrumented
interface ListingNotesNavigator : PropertyNotesNavigator {

    /**
     * Shows the listing notes bottom sheet.
     */
    fun showNotesBottomSheet(fragmentManager: FragmentManager, args: ListingNotesArgs)
}
