package nz.co.fenrevel.common.analytics.api

/**
 * Each event hands back one GA4Action, whose actionName names it.
 */
interface GA4Event {
    val action: GA4Action
}
