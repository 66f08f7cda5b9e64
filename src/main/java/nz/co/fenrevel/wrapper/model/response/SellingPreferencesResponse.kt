/*
 * Holds selling preferences built by Jackson and passed between Android components as a Parcel.
 * Parcel reading and writing are delegated to PaperParcelSellingPreferencesResponse, the class
 * PaperParcel produces for the annotation, so its layout follows the constructor properties in
 * both directions at once.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.SellingPreferencesPickUpLocation

import paperparcel.PaperParcel

@PaperParcel
data class SellingPreferencesResponse @JsonCreator constructor(
    @JsonProperty("OnlyAuthenticatedMembersCanBid") val onlyAuthenticatedMembersCanBid: Boolean,
    @JsonProperty("DonationRecipient") val donationRecipient: Int?,
    @JsonProperty("ShowPickUpLocation") val showPickUpLocation: Boolean,
    @JsonProperty("PickUpLocation") val pickUpLocation: SellingPreferencesPickUpLocation?,
    @JsonProperty("DefaultEnabledSellingMethods") val defaultEnabledSellingMethods: List<Int>?,
) : Parcelable {
    companion object {
        /**
         * CREATOR is exposed as a static Java field because the Android Parcelable contract looks
         * it up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellingPreferencesResponse> = PaperParcelSellingPreferencesResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSellingPreferencesResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
