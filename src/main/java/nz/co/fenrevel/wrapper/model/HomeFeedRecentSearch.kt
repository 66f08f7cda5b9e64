package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**

Information relating to a past search performed by the user.

@property id Unique ID of the search request.
@property searchApi API endpoint used for the search.
@property keywords The keywords.
@property searchString The search string.
@property breadcrumbs The breadcrumbs for the search.

 */
@Parcelize
data class HomeFeedRecentSearch @JsonCreator constructor(
    @JsonProperty("Id")
    @field:JsonProperty("Id")
    var id : String? = null,
    @JsonProperty("SearchApi")
    @field:JsonProperty("SearchApi")
    var searchApi : Int? = null,
    @JsonProperty("Keywords")
    @field:JsonProperty("Keywords")
    var keywords : String? = null,
    @JsonProperty("SearchString")
    @field:JsonProperty("SearchString")
    var searchString : String,
    @JsonProperty("Breadcrumbs")
    @field:JsonProperty("Breadcrumbs")
    var breadcrumbs : List<Breadcrumb>? = null
) : Parcelable
