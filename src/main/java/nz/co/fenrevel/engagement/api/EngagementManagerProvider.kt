/*
 * Declares one call, logListingView, taking no arguments and returning nothing.
 */
package nz.co.fenrevel.engagement.api

interface EngagementManagerProvider {
    fun logListingView()
}
