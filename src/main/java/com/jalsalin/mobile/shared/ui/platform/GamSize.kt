package com.jalsalin.mobile.shared.ui.platform

/**
 * Represents a GAM (Google Ad Manager) size, which will be used for GAM ad requests.
 */
abstract class GamSize {
    abstract val width: UInt
    abstract val height: UInt
    open val amazonSlotUuid: String? = null
    open val prebidConfigId: String? = null

    abstract fun isFluid(): Boolean

    /**
     * Only width, height and fluidity take part; amazonSlotUuid and prebidConfigId are ignored, so
     * sizes differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GamSize) {
            return false
        }
        return width == other.width
                && height == other.height
                && isFluid() == other.isFluid()
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + isFluid().hashCode()
        return result
    }

    /**
     * Specifies whether or not this size is valid for use in GAM
     * @return True if valid, false if invalid
     */
    abstract fun isValid(): Boolean
}
