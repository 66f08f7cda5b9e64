/*
 * GA4 action verbs for sold-search events. Each constant's actionName is the lowercase string that
 * identifies the action.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class SoldSearchActions(override val actionName: String) : GA4Action {
    OPEN(actionName = "open"),
    VIEW(actionName = "view"),
    LOAD(actionName = "load"),
    START(actionName = "start"),
    REVEAL(actionName = "reveal"),
    REFINE(actionName = "refine")
}
