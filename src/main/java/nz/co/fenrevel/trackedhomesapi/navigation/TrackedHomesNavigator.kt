/*
 * Lists the screens the tracked-homes feature asks the host app to open. Every call takes the
 * current Activity, and the track-property flow sends its result back through the caller's
 * launcher.
 */
package nz.co.fenrevel.trackedhomesapi.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The screens that My homes opens; the app implements it with its navigation.
 */
interface TrackedHomesNavigator {
    fun toTrackedHomeLDP(activity: Activity, propertyId: String, listingId: String, propertySaleType: String)

    fun toHomeownerLDP(activity: Activity, propertyId: String)

    fun toSoldSearch(activity: Activity, searchText: String)

    fun toTrackPropertyFlow(activity: Activity, launcher: ActivityResultLauncher<Intent>)
}
