package nz.co.fenrevel.listing.notes.api.navigation

import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ListingNotesNavigator {

    /**
     * Shows the listing notes bottom sheet.
     */
    fun showNotesBottomSheet(fragmentManager: FragmentManager, args: ListingNotesArgs)
}
