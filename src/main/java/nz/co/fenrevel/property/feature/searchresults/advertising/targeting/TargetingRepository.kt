/*
 * Declares a source of search ad targeting for a category id and query parameters, where no result
 * is an absent Optional.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.targeting

import com.hadisatrio.optional.Optional
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal interface TargetingRepository {
    fun getSearchTargeting(
        categoryId: String,
        queryMap: Map<String, Any>
    ): Single<Optional<AdTargetingResponse>>
}
