/*
 * Lists the GA4 actions that map search events can report, each with its action name.
 */
package nz.co.fenrevel.mapsearch.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class EventAction(override val actionName: String) : GA4Action {
    LoadMore("load_more")
}
