package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A member's saved (favourite) search: its id and type ([option]), the search it repeats (API, query string,
 * keywords and refinement attributes), its category, an optional label given by the member, and
 * how often the member is emailed (day count) and pushed about new listings, and when it was
 * last run.
 */
@Instrumented
@Parcelize
data class FavouriteSearch(
    var favouriteId: String = "",
    var label: String? = null,
    var keywords: String? = null,
    var searchString: String? = null,
    var searchApi: String? = null,
    var category: String? = null,
    var categoryId: String = "",
    var categoryName: String? = null,
    var categoryPath: String? = null,
    var option: String? = null,
    var emailOptions: String? = null,
    var favouritePushFrequency: String? = null,
    var attributes: CollectionContainer<FavouriteAttribute>? = null,
    var lastAccessed: Date? = null,
    var staticMapsImage: String? = null
) : Parcelable
