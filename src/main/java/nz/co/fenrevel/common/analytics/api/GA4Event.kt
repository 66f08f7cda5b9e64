package nz.co.fenrevel.common.analytics.api

/**
 * Each event hands back one GA4Action, read through getActionName.
 */
interface GA4Event {
    fun getAction(): GA4Action
}
