/*
 * Wraps a list of listing engagement events under the "ListingEngagementEvents" key for JSON;
 * @Parcelize writes the Parcelable code, so no CREATOR or writeToParcel is declared by hand.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.ListingEngagementEvent

@Parcelize
data class ListingEngagementLogRequest @JsonCreator constructor(
    @JsonProperty("ListingEngagementEvents")
    val listingEngagementEvents: List<ListingEngagementEvent>
) : Parcelable
