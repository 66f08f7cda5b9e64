/*
 * Models the ad sizes a zone can request: a fixed width and height, a fluid size with a height, an
 * adaptive inline size, and a single anchored size. Every variant gives a short text form through
 * prettyPrint, and the class variants compare by their fields, so they work as map keys, such as
 * in the Prebid size map, and in list membership checks.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.WindowDimensions

public sealed class FuseSize {
    public class Fixed(
        public val width: UInt,
        public val height: UInt,
    ) : FuseSize() {

        public override fun prettyPrint(): String {
            return "${width}x$height"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false

            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = width.hashCode()
            result = 31 * result + height.hashCode()
            return result
        }

        public override fun toString(): String {
            return "Fixed(width=$width, height=$height)"
        }
    }

    /**
     * Height defaults to 0, which prints as FLUIDx0.
     */
    public class GamFluid(
        private val height: UInt = 0u,
    ) : FuseSize() {

        public override fun prettyPrint(): String {
            return "FLUIDx$height"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GamFluid) return false

            return height == other.height
        }

        public override fun hashCode(): Int {
            return height.hashCode()
        }

        public override fun toString(): String {
            return "GamFluid(height=$height)"
        }

    }

    public class GamAdaptiveInline(private val maxHeightOverride: UInt? = null) : FuseSize() {
        public override fun prettyPrint(): String {
            return if (maxHeightOverride != null) "INLINE($maxHeightOverride)" else "INLINE"
        }

        public fun getMaxHeight(windowDimensions: WindowDimensions): UInt {
            // An override wins; otherwise windows up to 600 wide get 30% of the height capped at
            // 325 and wider ones 15% capped at 120, so 400x800 gives 240 and 1000x1200 gives 120.
            val height = maxHeightOverride ?: if (windowDimensions.width <= 600u) {
                (windowDimensions.height.toDouble() * 0.3).coerceAtMost(325.0).toUInt()
            } else {
                (windowDimensions.height.toDouble() * 0.15).coerceAtMost(120.0).toUInt()
            }

            // The 60 floor applies to overrides too, so an override of 40 and a 400x150 window
            // both yield 60.
            return height.coerceAtLeast(60u)
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GamAdaptiveInline) return false

            if (maxHeightOverride != other.maxHeightOverride) return false

            return true
        }

        public override fun hashCode(): Int {
            return maxHeightOverride?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "GamAdaptiveInline(maxHeightOverride=$maxHeightOverride)"
        }
    }

    /**
     * A single object with no fields, so every reference to it is equal and it always prints as
     * ANCHORED.
     */
    public data object GamAdaptiveAnchored : FuseSize() {
        public override fun prettyPrint(): String {
            return "ANCHORED"
        }
    }

    public abstract fun prettyPrint(): String

    public companion object
}
