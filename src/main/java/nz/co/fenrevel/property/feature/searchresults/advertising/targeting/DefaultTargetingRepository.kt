/*
 * Fetches search ad targeting for a category from the advertising API as a Single that never
 * errors. The request runs on the IO scheduler, and results are delivered on the Android main
 * thread.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.targeting

import com.hadisatrio.optional.Optional
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Implementation of [TargetingRepository] that provides ad targeting info from the server
 */
internal class DefaultTargetingRepository(
    private val wrapper: FenreVelWrapper
) : TargetingRepository {

    /**
     * firstOrError keeps only the first body. Any failure, including an empty stream or one raised
     * by bodyOrError, becomes Optional.absent() instead.
     */
    override fun getSearchTargeting(
        categoryId: String,
        queryMap: Map<String, Any>
    ): Single<Optional<AdTargetingResponse>> =
        wrapper.advertisingApi.getAdTargetingRx(categoryId, queryMap).bodyOrError()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { Optional.of(it) }
            .onErrorReturn { Optional.absent() }
}
