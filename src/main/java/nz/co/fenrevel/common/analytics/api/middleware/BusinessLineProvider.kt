package nz.co.fenrevel.common.analytics.api.middleware

/**
 * Provides the business line
 */
interface BusinessLineProvider {
    /**
     * Read as a property, so an implementation may compute it on each access.
     */
    val lineOfBusiness: String
}
