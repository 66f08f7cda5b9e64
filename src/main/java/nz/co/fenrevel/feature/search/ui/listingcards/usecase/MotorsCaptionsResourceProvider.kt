/*
 * Supplies the caption strings for motor search cards from Android resources.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.usecase

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R

@Instrumented
class MotorsCaptionsResourceProvider(
    private val resources: Resources,
) {

    /**
     * Each getter reads the string resource anew on every access, so nothing is cached.
     */
    val onRoadCostsIncluded
        get() = resources.getString(R.string.motors_searchcard_orc_included)

    val onRoadCostsExcluded
        get() = resources.getString(R.string.motors_searchcard_orc_excluded)

    val exclGst
        get() = resources.getString(R.string.excl_gst)
}
