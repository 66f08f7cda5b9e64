package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseTargeting
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import kotlinx.serialization.Serializable

/**
 *
 * @param enabled If the zone is enabled
 * @param code Zone Code
 * @param gamAdUnitId Google Ad Manager Ad Unit ID
 * @param gamPath: Google Ad Manager path
 * @property sizeMap Breakpoint to GAM Ad Unit sizes, converted into [FuseZone.breakpointMap] using [toBreakpointMap]
 * @param targeting List of targeting terms
 * @param isSticky If the Ad Unit is sticky
 * @param isNative If the Ad Unit is a GAM Native Ad Unit
 * @param native Configuration for a GAM Native Ad Unit
 * @param customNative Configuration for a GMA Native Custom Ad Unit
 * @param preload Whether to preload this Ad Unit
 */
@Serializable
internal data class ZoneConfig(
    private val enabled: Boolean = true,
    val code: String,
    private val gamAdUnitId: String,
    private val gamPath: String,
    private val sizeMap: Map<String, List<String>> = emptyMap(),
    private val targeting: List<FuseTargeting>? = null,
    private val isSticky: Boolean = false,
    private val isNative: Boolean = false,
    private val native: NativeConfig? = null,
    private val customNative: CustomNativeConfig? = null,
    private val preload: Boolean = false,
) {
    /**
     * A null gamPaths or sizes list becomes null in FuseZone, not an empty list; templateId and
     * customFormatId are null unless native or customNative is set.
     */
    internal fun toFuseZone(breakpoints: Map<String, BreakpointConfig>, gamPaths: List<String>?, sizes: List<String>?) = FuseZone(
        code = code,
        enabled = enabled,
        isSticky = isSticky,
        gamAdUnitId = gamPath,
        gamPathTemplates = gamPaths?.toGamPathTemplates(),
        breakpointMap = toBreakpointMap(breakpoints),
        targeting = targeting,
        isNative = isNative,
        nativeTemplate = native?.template,
        customNativeAdFormatId = customNative?.formatId,
        fullWidthBannerSizes = sizes?.map { it.toFuseSize() },
        preload = preload,
    )

    internal fun toBreakpointMap(breakpoints: Map<String, BreakpointConfig>): BreakpointMap {
        // A size entry is kept only when a breakpoint of the same name exists and is enabled; one
        // missing from breakpoints is dropped, not treated as enabled.
        val filteredSizes = sizeMap.filterKeys {
            breakpoints[it]?.enabled == true
        }

        val transformedSizes = filteredSizes.mapValues { (name, sizes) ->
            val minWidth = breakpoints[name]?.minWidth ?: 0

            // The check runs before toUInt, because a negative Int would wrap to a huge UInt (-1
            // becomes 4294967295); a negative value throws IllegalStateException instead.
            check(minWidth >= 0) { "Min width [$minWidth] must be positive" }

            BreakpointArray(
                minWidth.toUInt(),
                sizes.toFuseSizes(isSticky),
            )
        }

        val provided = transformedSizes.keys
        val expected = setOf("xs", "s", "m", "l", "xl")
        // Only the five listed names reach the BreakpointMap; any other key survives the filter
        // and mapping, but it only triggers this warning and is then dropped.
        val unknown = provided - expected

        if (unknown.isNotEmpty()) {
            FuseLogger.warn("Zone config [$code] contains unknown breakpoints [$unknown]")
        }

        // Each slot is null when its breakpoint is disabled, unknown or absent from sizeMap.
        return BreakpointMap(
            transformedSizes["xs"],
            transformedSizes["s"],
            transformedSizes["m"],
            transformedSizes["l"],
            transformedSizes["xl"],
        )
    }

    private fun List<String>.toGamPathTemplates(): List<GamPathTemplate> =
        map {
            GamPathTemplate(
                path = it,
            )
        }
}
