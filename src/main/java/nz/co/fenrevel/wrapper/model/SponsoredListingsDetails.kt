/*
 * Holds two nullable sponsored-listing ids parsed by Jackson from their JSON keys. The Parcelize
 * plugin generates its parcel code from the constructor properties.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
public data class SponsoredListingsDetails @JsonCreator constructor(
    @JsonProperty("TopSortProductId")
    private val topSortProductId: String? = null,
    @JsonProperty("TopSortResolveBidId")
    public val topSortResolveBidId: String? = null
) : Parcelable
