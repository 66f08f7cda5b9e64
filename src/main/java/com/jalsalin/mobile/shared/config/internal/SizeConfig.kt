package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseSize

/**
 * Attempt to deserialize this string as a [FuseSize]. This may throw if deserialization fails.
 *
 * @param shouldUseGamAnchoredAdaptive Whether to return [FuseSize.GamAdaptiveAnchored] instead of [FuseSize.GamAdaptiveInline].
 */
internal fun String.toFuseSize(shouldUseGamAnchoredAdaptive: Boolean = false): FuseSize =
    when (this) {
        "fluid" -> FuseSize.GamFluid()
        "adaptive", "adaptiveinline" -> {
            // Return either GamAdaptiveInline/Anchored depending on this flag
            if (shouldUseGamAnchoredAdaptive) FuseSize.GamAdaptiveAnchored else FuseSize.GamAdaptiveInline()
        }
        else -> {
            // Matching is exact and case-sensitive. For example, "320x50" gives [320, 50], while
            // "320X50" or "-1x50" throws from toUInt before the count check.
            val values = split('x').map { it.toUInt() }
            // A single number such as "320" or three parts like "1x2x3" end up here.
            if (values.size != 2) throw IllegalArgumentException("Size should have two dimensions: $this")

            FuseSize.Fixed(width = values[0], height = values[1])
        }
    }

/**
 * Attempt to deserialize these strings as a list of [FuseSize]. This may throw if deserialization fails.
 *
 * @param shouldUseGamAnchoredAdaptive Whether to mark GamAdaptive size as [FuseSize.GamAdaptiveAnchored] instead of [FuseSize.GamAdaptiveInline].
 */
internal fun List<String>.toFuseSizes(shouldUseGamAnchoredAdaptive: Boolean): List<FuseSize> =
    mapNotNull { it.toFuseSize(shouldUseGamAnchoredAdaptive) }
