/*
 * Parcelable state holding the in-trade flag. reduce returns a copy with the flag taken from a
 * SetInTradeStatus event.
 */
package nz.co.fenrevel.feature.account.intrade

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffold.Reducible

@Parcelize
data class InTradeState(val inTrade: Boolean) : Reducible<InTradeEvent, InTradeState>, Parcelable {

    override fun reduce(event: InTradeEvent) =
            when (event) {
                is SetInTradeStatus -> copy(inTrade = event.inTrade)
            }
}
