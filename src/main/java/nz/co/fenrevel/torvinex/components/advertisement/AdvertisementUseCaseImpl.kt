/*
 * Builds what is needed to show an ad on a listing page. Targeting for the listing comes from an
 * Rx Single, awaited through an async job in the caller's scope. The request factory and path
 * validator then turn that one response into the ad request, unit path and targeting values.
 */
package nz.co.fenrevel.torvinex.components.advertisement

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.advertising.api.fuse.AdDetails
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class AdvertisementUseCaseImpl(
    private val adTargetingRepository: TargetingRepository,
    private val adRequestFactory: AdRequestFactory,
    private val validAdUnitPath: ValidAdUnitPath,
    private val adPosition: Int = DEFAULT_VIEW_LISTING_AD_POS
) : AdvertisementUseCase {

    override suspend fun loadAdvertisement(listingId: String, inScope: CoroutineScope): AdDetails {
        val adTargetingResponse: AdTargetingResponse? = adTargetingRepository.getListingTargeting(listingId)
            .toDeferred(inScope).await()

        // Throws NullPointerException if the targeting is null; after this line the response is
        // smart-cast to non-null.
        adTargetingResponse!!
        val adRequest =
            adRequestFactory.getAdRequest(adTargetingResponse, AD_PAGE_NAME_LISTING, adPosition)
        val adUnitPath = validAdUnitPath.validPath(adTargetingResponse.adUnitPath)
        val targetingValues =
            adRequestFactory.getTargetingValues(adTargetingResponse, AD_PAGE_NAME_LISTING, adPosition)
        return AdDetails(adRequest, adUnitPath, targetingValues)
    }
}

/**
 * Runs the await as a child of the given scope, so cancelling that scope also cancels the wait.
 */
private fun <T> Single<T>.toDeferred(coroutineScope: CoroutineScope): Deferred<T> =
    coroutineScope.async { this@toDeferred.await() }

private const val AD_PAGE_NAME_LISTING = "listing"
/**
 * The ad position used when the constructor gets none.
 */
private const val DEFAULT_VIEW_LISTING_AD_POS = 1
