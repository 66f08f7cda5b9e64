/*
 * Holds one page of offers together with its paging counts. Jackson builds it through the
 * annotated constructor, and Parcelize lets it pass between Android components. The offer list is
 * required, while maximumOffers may be null and isClassified defaults to false.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.offers.Offer

@Suppress("unused")
@Parcelize
data class OfferListResponse @JsonCreator constructor(
    @JsonProperty("TotalCount")
    val totalCount: Int,
    @JsonProperty("Page")
    val page: Int,
    @JsonProperty("PageSize")
    val pageSize: Int,
    @JsonProperty("MaximumOffers")
    val maximumOffers: Int?,
    @JsonProperty("List")
    val offers: List<Offer>,
    @JsonProperty("IsClassified")
    val isClassified: Boolean = false
) : Parcelable
