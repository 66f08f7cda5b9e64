package nz.co.fenrevel.advertising.api.fuse

import android.content.Context
import android.widget.FrameLayout

/**
 * This interface is responsible for creating a FuseAdView instance or returning a FrameLayout
 * with a single child view containing a FuseAdView instance via its [createFuseAdView] function.
 *
 * */
interface FuseAdViewWrapper {

    /**
     * This function returns either a [FuseAdView] directly or a [FrameLayout] containing one
     * of the ad views.
     *
     * @param context the activity context
     * @param adTargeting a Map<String, List<String>> that contains the ad targeting information.
     * */
    fun createFuseAdView(
        context: Context,
        adTargeting: Map<String, List<String>>?
    ): FrameLayout
}
