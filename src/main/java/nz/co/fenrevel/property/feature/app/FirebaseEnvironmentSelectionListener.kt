/*
 * Reacts when a Firebase environment is picked in a debug spinner. A missing or unchanged choice
 * is ignored; otherwise the new environment's ordinal is stored through the activity, and the app
 * restarts only when that write succeeds.
 */
package nz.co.fenrevel.property.feature.app

import android.util.Log
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.feature.debug.ui.component.EnumAdapter
import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment

/**
 * Sets the Remote Config environment based on the specified
 * [FirebaseEnvironment] enum and restarts the app
 */
internal class FirebaseEnvironmentSelectionListener(
    private val environmentAdapter: EnumAdapter<FirebaseEnvironment>,
    private val currentEnvironment: FirebaseEnvironment,
    private val activity: HomeActivity
) : SpinnerData.SelectionChangeListener {

    override fun onSelectionChanged(selectedValuePosition: Int) {
        val newEnvironment = environmentAdapter.getItem(selectedValuePosition)

        // Re-selecting the current value, or a position with no item, only logs and returns, so no
        // restart follows.
        if (newEnvironment == null || newEnvironment == currentEnvironment) {
            activity.logger.log(
                Log.DEBUG,
                "HomeActivity",
                "onSelectionChanged: Ignoring re-selection of remote config environment $newEnvironment"
            )
            return
        }

        // This stores the enum ordinal, so reordering the FirebaseEnvironment constants changes
        // which environment a saved value selects.
        val environmentSet = activity.setRemoteConfigEnvironmentOrdinal(newEnvironment.ordinal)

        if (environmentSet) {
            activity.restartApp()
        }
    }
}
