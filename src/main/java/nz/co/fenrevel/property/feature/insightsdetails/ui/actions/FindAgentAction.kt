/*
 * A data-free view action; its type alone signals a find-agent request.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction

class FindAgentAction : ViewAction
