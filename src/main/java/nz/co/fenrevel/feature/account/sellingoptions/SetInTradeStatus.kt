/*
 * Event carrying whether the account is now in trade, as a SellingOptionsEvent.
 */
package nz.co.fenrevel.feature.account.sellingoptions

data class SetInTradeStatus(val inTrade: Boolean) : SellingOptionsEvent()
