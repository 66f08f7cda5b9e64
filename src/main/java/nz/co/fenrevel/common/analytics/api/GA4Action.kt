/*
 * Names an action through a single string property, actionName.
 */
package nz.co.fenrevel.common.analytics.api

interface GA4Action {
    val actionName: String
}
