/*
 * Builds the Fuse listing ad view. The caller's targeting, or an empty map when it is null, gets
 * level entries derived from its "altcat" list, is wrapped in FuseAdViewParams and is passed to a
 * FuseAdView for the fixed listing zone.
 */
package nz.co.fenrevel.advertising.fuse

import android.content.Context
import android.widget.FrameLayout

import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewParams

import nz.co.fenrevel.advertising.api.fuse.FuseAdViewWrapper
import nz.co.fenrevel.advertising.api.fuse.FuseZoneValues

class FuseAdViewWrapperImpl : FuseAdViewWrapper {

    override fun createFuseAdView(
        context: Context,
        adTargeting: Map<String, List<String>>?
    ): FrameLayout {
        val params = FuseAdViewParams.Builder()
            .setCustomTargeting(getFuseAdViewParams(adTargeting ?: emptyMap()))
            .build()

        return FuseAdView(
            context,
            zoneCode = FuseZoneValues.ANDROID_LISTING_ONE.zoneId,
            params = params,
        )
    }

    // Adds the first four "altcat" categories as level1..level4 targeting entries.
    fun getFuseAdViewParams(adTargeting: Map<String, List<String>>): Map<String, List<String>> {
        val altCategories = adTargeting["altcat"]
        // A missing or empty "altcat" list returns the map unchanged, with no level keys added.
        if (altCategories.isNullOrEmpty()) return adTargeting

        val levelMap = altCategories
            .run {
                // The list is turned into text and split on commas, so an element that itself
                // contains a comma yields several levels; for example [homes, rentals] gives
                // level1=[homes] and level2=[rentals].
                this.toString()
                    .removeSurrounding("[", "]")
                    .split(",")
                    .map { it.trim() }
                    .take(4)
                    .mapIndexed { index, item -> "level${index + 1}" to listOf(item) }
            }.toMap()

        // On duplicate keys the right-hand map wins, so a level key already in adTargeting keeps
        // its existing value.
        return levelMap + adTargeting
    }
}
