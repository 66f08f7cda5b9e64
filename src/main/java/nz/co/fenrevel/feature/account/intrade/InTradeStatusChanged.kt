/*
 * View event the fragment treats as a successful status change.
 */
package nz.co.fenrevel.feature.account.intrade

internal object InTradeStatusChanged : InTradeViewEvent()
