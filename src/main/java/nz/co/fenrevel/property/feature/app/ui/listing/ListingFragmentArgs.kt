/*
 * Holds the listing screen's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. toBundle writes every field, including nulls, so each key is present when
 * read back. fromBundle requires listing_id with a non-null value, requires
 * referring_search_query_id to be present but accepts null, and lets the other three keys fall
 * back to 0 or null when absent.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ListingFragmentArgs(
    public val listingId: String,
    public val referringSearchQueryId: String?,
    public val selectedPhotoIndex: Int = 0,
    public val screenAnchor: String? = null,
    public val commuteParams: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listing_id", this.listingId)
        result.putInt("selected_photo_index", this.selectedPhotoIndex)
        result.putString("referring_search_query_id", this.referringSearchQueryId)
        result.putString("screen_anchor", this.screenAnchor)
        result.putString("commute_params", this.commuteParams)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ListingFragmentArgs {
            bundle.setClassLoader(ListingFragmentArgs::class.java.getClassLoader())
            // A present key holding null fails just like a missing key, with a different message.
            val __listingId : String?
            if (bundle.containsKey("listing_id")) {
                __listingId = bundle.getString("listing_id")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listing_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listing_id\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle without selected_photo_index yields 0, the same value as the
            // constructor default.
            val __selectedPhotoIndex : Int
            if (bundle.containsKey("selected_photo_index")) {
                __selectedPhotoIndex = bundle.getInt("selected_photo_index")
            } else {
                __selectedPhotoIndex = 0
            }
            val __referringSearchQueryId : String?
            if (bundle.containsKey("referring_search_query_id")) {
                __referringSearchQueryId = bundle.getString("referring_search_query_id")
            } else {
                // Only the key's presence is enforced here. A bundle from toBundle with a null
                // referrer passes, but one that omits the key throws.
                throw IllegalArgumentException("Required argument \"referring_search_query_id\" is missing and does not have an android:defaultValue")
            }
            val __screenAnchor : String?
            if (bundle.containsKey("screen_anchor")) {
                __screenAnchor = bundle.getString("screen_anchor")
            } else {
                __screenAnchor = null
            }
            val __commuteParams : String?
            if (bundle.containsKey("commute_params")) {
                __commuteParams = bundle.getString("commute_params")
            } else {
                __commuteParams = null
            }
            // Arguments are positional in constructor order, so the referrer comes before the
            // photo index, unlike the order toBundle writes them.
            return ListingFragmentArgs(__listingId, __referringSearchQueryId, __selectedPhotoIndex,
                    __screenAnchor, __commuteParams)
        }
    }
}
