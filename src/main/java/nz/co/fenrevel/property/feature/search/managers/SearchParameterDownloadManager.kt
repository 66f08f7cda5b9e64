/*
 * Downloads the raw search-parameter bodies for each property search type and stores each one in a
 * DiskLruCache under its own key. getDownloadSearchParametersObservable builds one request per
 * key, merges them, and saves each body as it arrives. downloadSearchParameters runs that on the
 * IO scheduler, ignores the bodies and only logs errors.
 */
package nz.co.fenrevel.property.feature.search.managers

import com.jakewharton.disklrucache.DiskLruCache
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import nz.co.fenrevel.property.feature.search.util.DiskLRUCacheHelper
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import okhttp3.ResponseBody
import timber.log.Timber

object SearchParameterDownloadManager {

    @JvmStatic
    fun downloadSearchParameters(diskLruCache: DiskLruCache, wrapper: FenreVelWrapper) {
        getDownloadSearchParametersObservable(diskLruCache, wrapper)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {

                }

                override fun onNext(responseBody: ResponseBody) {

                }

                // Errors are only logged; nothing is retried.
                override fun onError(e: Throwable) {
                    Timber.e("Error downloading dynamic attributes")
                    e.printStackTrace()
                }
            })
    }

    @JvmStatic
    fun getDownloadSearchParametersObservable(diskLruCache: DiskLruCache, wrapper: FenreVelWrapper): Observable<ResponseBody> {
        // Each key names the cache entry, and its lambda fetches the matching body.
        val parameters = mapOf(
            "for_sale_search_parameters" to {
                api: SearchApi -> api.residentialSearchParametersRawResponse()
            },
            "for_rent_search_parameters" to {
                api: SearchApi -> api.rentalSearchParametersRawResponse()
            },
            "rural_search_parameters" to {
                api: SearchApi -> api.ruralSearchParametersRawResponse()
            },
            "commercial_for_sale_search_parameters" to {
                api: SearchApi -> api.commercialSalePropertySearchParametersRawResponse()
            },
            "commercial_for_lease_search_parameters" to {
                api: SearchApi -> api.commercialLeasePropertySearchParametersRawResponse()
            },
            "flatmates_wanted_search_parameters" to {
                api: SearchApi -> api.flatmatesSearchParametersRawResponse()
            },
            "retirement_villages_search_parameters" to {
                api: SearchApi -> api.retirementVillagesPropertySearchParametersRawResponse()
            })
        val requests = parameters.entries.map {
            // flatMap runs the call for every SearchApi the wrapper emits, so another emission
            // would download and save that key again.
            wrapper.searchApiRx.flatMap(it.value).doOnNext { responseBody ->
                saveEntry(diskLruCache, it, responseBody)
            }
        }
        // merge runs the requests concurrently; the first error ends the merged stream.
        return Observable.merge(requests)
    }

    private fun saveEntry(diskLruCache: DiskLruCache, entry: Map.Entry<String, *>, responseBody: ResponseBody) {
        // An IOException is printed and swallowed, so one failed write does not end the merged
        // stream.
        try {
            val byteStream = responseBody.byteStream()
            DiskLRUCacheHelper.saveInCache(diskLruCache, entry.key, byteStream)
            byteStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
