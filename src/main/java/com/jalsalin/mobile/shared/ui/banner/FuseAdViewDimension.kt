/*
 * Describes one ad-view dimension: Unrestricted accepts any size, while Fixed accepts sizes up to
 * its value, so Fixed(250) fits 250 but not 251.
 */
package com.jalsalin.mobile.shared.ui.banner

sealed class FuseAdViewDimension {
    abstract fun valueFits(size: UInt): Boolean

    data object Unrestricted: FuseAdViewDimension() {
        override fun valueFits(size: UInt): Boolean = true
    }

    class Fixed(val value: UInt): FuseAdViewDimension() {
        override fun valueFits(size: UInt): Boolean = size <= value

        override fun toString(): String = value.toString()

        /**
         * Equality and hash use only value, so two separate Fixed(0u) objects compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }
}
