package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate

/**
 * Configuration for a single ad zone with targeting and breakpoint settings.
 *
 * @property code Unique identifier for this ad zone.
 * @property enabled Whether this zone is active.
 * @property isSticky Whether this zone should stay visible while scrolling (sticky positioning).
 * @property gamAdUnitId Google Ad Manager ad unit ID, used when no path template applies.
 * @property gamPathTemplates List of path templates for custom targeting-based ad unit IDs.
 * @property breakpointMap Mapping of breakpoints to banner sizes. See [BreakpointMap].
 * @property targeting List of custom targeting key-value pairs to use for ad targeting.
 * @property isNative Whether this zone should render native ads instead of banner ads.
 * @property nativeTemplate Google Ad Manager native template ID, or null when this zone does not use a template.
 * @property customNativeAdFormatId GAM custom native format ID.
 * @property fullWidthBannerSizes Banner sizes to use for full width banners.
 * @property preload Whether the ad should be preloaded.
 */
data class FuseZone(
    val code: String,
    private val enabled: Boolean = true,
    internal val isSticky: Boolean,
    private val gamAdUnitId: String,
    private val gamPathTemplates: List<GamPathTemplate>? = null,
    val breakpointMap: BreakpointMap,
    val targeting: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    private val nativeTemplate: String? = null,
    val customNativeAdFormatId: String? = null,
    val fullWidthBannerSizes: List<FuseSize>? = null,
    val preload: Boolean = false,
) {
    /**
     * Falls back to gamAdUnitId when there are no templates, no custom targeting, no matching
     * template, or the matching template cannot be filled.
     */
    fun gamAdUnitIdWith(params: FuseAdViewParamsInternal?): String {
        if (gamPathTemplates.isNullOrEmpty()) return gamAdUnitId
        val targeting = params?.customTargeting
        if (targeting.isNullOrEmpty()) return gamAdUnitId

        // Templates are tried in list order and the first whose matches accepts the targeting keys
        // wins, so more specific templates should come first.
        val template = gamPathTemplates.firstOrNull { it.matches(targeting.keys.toList()) }
            ?: return gamAdUnitId

        // A null from replace means the chosen template could not be filled from this targeting;
        // later templates are not tried.
        return template.replace(targeting) ?: gamAdUnitId
    }

    /**
     * Multi-line summary for logging; optional fields are printed only when present, and targeting
     * and full-width sizes only when non-empty.
     */
    fun prettyPrint(): String {
        val builder = StringBuilder()
        builder.append("Code: $code\n")
        builder.append("Enabled: $enabled\n")
        builder.append("Sticky: $isSticky\n")
        builder.append("Preload: $preload\n")
        builder.append("GAM Ad Unit ID: $gamAdUnitId\n")
        gamPathTemplates?.let { templates ->
            builder.append("GAM Path Templates: ${templates.joinToString(",")}\n")
        }
        builder.append("Breakpoints: ${breakpointMap.prettyPrint()}\n")
        builder.append("Native: $isNative\n")
        nativeTemplate?.let { builder.append("Native template: $it\n") }
        customNativeAdFormatId?.let { builder.append("Native custom format: $it\n") }
        targeting?.let { targetings ->
            if (targetings.isNotEmpty()) {
                // The leading "\n" prefix puts each key=value pair on its own line under the
                // heading.
                builder.append("Targeting: ${targetings.joinToString("\n", "\n", transform = { "${it.key}=${it.value}" })}\n")
            }
        }
        fullWidthBannerSizes?.let { sizes ->
            if (sizes.isNotEmpty()) {
                builder.append("Full width banner sizes: ${sizes.joinToString(", ", "[", "]", transform = { it.prettyPrint() })}\n")
            }
        }
        return builder.toString()
    }
}
