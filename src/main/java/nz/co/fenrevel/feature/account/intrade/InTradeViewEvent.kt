/*
 * Root of the view events that InTradeFragment handles in onViewEvent.
 */
package nz.co.fenrevel.feature.account.intrade

sealed class InTradeViewEvent
