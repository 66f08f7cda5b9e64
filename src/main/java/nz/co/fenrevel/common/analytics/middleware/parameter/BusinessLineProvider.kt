package nz.co.fenrevel.common.analytics.middleware.parameter

/**
 * Implementations supply the line of business string sent with analytics events.
 */
interface BusinessLineProvider {
    /**
     * Determines the line of business used as an analytics parameter.
     */
    fun getLineOfBusiness(): String
}
