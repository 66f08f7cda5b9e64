/*
 * Sends finance preferences, a term and an integer deposit, under the "Term" and "Deposit" keys;
 * Jackson builds it through the constructor, and Parcel work goes to the PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.FinanceTerm

import paperparcel.PaperParcel

@PaperParcel
data class FinancePreferencesRequest @JsonCreator constructor(
    @JsonProperty("Term")
    val term: FinanceTerm,
    @JsonProperty("Deposit")
    val deposit: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancePreferencesRequest> = PaperParcelFinancePreferencesRequest.CREATOR
    }

    /**
     * Writing through the helper keeps the field order the same as what CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFinancePreferencesRequest.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
