/*
 * Handles a debug spinner pick of the Segment and Braze environment. A different choice is written
 * to segmentAndBrazeConfig, the remote config environment is switched to match it, and the app
 * restarts; re-selecting the current one only logs. Unlike the Firebase listener, this restart
 * does not depend on whether the remote config write succeeded.
 */
package nz.co.fenrevel.property.feature.app

import android.util.Log
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.feature.debug.ui.component.EnumAdapter
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig.SegmentAndBrazeEnvironment.SANDBOX
import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment.PRODUCTION
import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment.STAGING

/**
 * Updates the desired environment for Segment and Braze based on the user's selection and restarts
 * the app if the environment has changed
 */
internal class SegmentAndBrazeEnvironmentSelectionListener(
    private val segmentEnvironmentAdapter: EnumAdapter<SegmentAndBrazeConfig.SegmentAndBrazeEnvironment>,
    private val currentEnvironment:  SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    private val activity: HomeActivity
) : SpinnerData.SelectionChangeListener {
    override fun onSelectionChanged(selectedValuePosition: Int) {
        val newSegmentEnvironment = segmentEnvironmentAdapter.getItem(selectedValuePosition)
        // The position must map to an item: a null item differs from currentEnvironment and then
        // throws at the !! below.
        val shouldRestartApp = newSegmentEnvironment != currentEnvironment

        if (shouldRestartApp) {
            val segmentAndBrazeConfig = activity.segmentAndBrazeConfig.get()
            segmentAndBrazeConfig.environment = newSegmentEnvironment!!

            // Pairs the analytics sandbox with staging remote config; for example, picking SANDBOX
            // stores STAGING, and any other value stores PRODUCTION.
            val newRemoteConfigEnvironment = when (newSegmentEnvironment) {
                SANDBOX -> STAGING
                else -> PRODUCTION
            }
            activity.setRemoteConfigEnvironmentOrdinal(newRemoteConfigEnvironment.ordinal)

            activity.restartApp()
        } else {
            activity.logger.log(
                Log.DEBUG,
                "HomeActivity",
                "Ignoring re-selection of Segment environment $newSegmentEnvironment"
            )
        }
    }
}
