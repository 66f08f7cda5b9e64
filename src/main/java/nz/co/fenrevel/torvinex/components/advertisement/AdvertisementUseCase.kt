/*
 * Declares how a caller gets a listing's ad details, awaited inside a scope the caller supplies.
 */
package nz.co.fenrevel.torvinex.components.advertisement

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.advertising.api.fuse.AdDetails

interface AdvertisementUseCase {
    suspend fun loadAdvertisement(listingId: String, inScope: CoroutineScope): AdDetails
}
