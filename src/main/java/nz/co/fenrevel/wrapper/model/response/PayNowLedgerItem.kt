/*
 * Describes one ledger entry with its type, date, amounts and optional links to a listing, offer,
 * purchase or settlement. It is built from JSON through the annotated constructor and sent between
 * Android components as a Parcelable. Parcel writing and reading both go through
 * PaperParcelPayNowLedgerItem, so CREATOR and writeToParcel must keep using the same delegate.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

/**
 * Type is read through PayNowLedgerItemType.fromInteger, so an unrecognised number becomes UNKNOWN
 * rather than failing. Only listingId, offerId, purchaseId, listingTitle and settlementId accept
 * null, and Kotlin's parameter checks throw if any other reference parameter receives null.
 */
@PaperParcel
@Instrumented
data class PayNowLedgerItem @JsonCreator constructor(
        @field:JsonProperty("Type")
        @param:JsonProperty("Type")
        val type: PayNowLedgerItemType,

        @field:JsonProperty("Date")
        @param:JsonProperty("Date")
        val date: Date,

        @field:JsonProperty("Description")
        @param:JsonProperty("Description")
        val description: String,

        @field:JsonProperty("Credit")
        @param:JsonProperty("Credit")
        val credit: Double,

        @field:JsonProperty("Debit")
        @param:JsonProperty("Debit")
        val debit: Double,

        @field:JsonProperty("Balance")
        @param:JsonProperty("Balance")
        val balance: Double,

        @field:JsonProperty("ListingId")
        @param:JsonProperty("ListingId")
        val listingId: String?,

        @field:JsonProperty("OfferId")
        @param:JsonProperty("OfferId")
        val offerId: String?,

        @field:JsonProperty("PurchaseId")
        @param:JsonProperty("PurchaseId")
        val purchaseId: String?,

        @field:JsonProperty("ListingTitle")
        @param:JsonProperty("ListingTitle")
        val listingTitle: String?,

        @field:JsonProperty("Fee")
        @param:JsonProperty("Fee")
        val fee: Double,

        @field:JsonProperty("SettlementId")
        @param:JsonProperty("SettlementId")
        val settlementId: Int?,

        @field:JsonProperty("LedgerId")
        @param:JsonProperty("LedgerId")
        val ledgerId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelPayNowLedgerItem.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPayNowLedgerItem.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
