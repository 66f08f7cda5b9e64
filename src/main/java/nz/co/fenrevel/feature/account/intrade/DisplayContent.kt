/*
 * View state carrying whether the account is currently in trade.
 */
package nz.co.fenrevel.feature.account.intrade

internal data class DisplayContent(val inTrade: Boolean) : InTradeViewState()
