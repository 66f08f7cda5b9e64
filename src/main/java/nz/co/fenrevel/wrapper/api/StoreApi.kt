package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Each method declares only its HTTP method, path and parameters; the request itself is built by
 * Retrofit, so renaming a parameter changes nothing, but changing an annotation string changes the
 * URL or query key sent.
 */
@Instrumented
interface StoreApi {

    /**
     * Get a store's details.
     *
     * @param storePath The store path, which can be found in a [Store] returned from
     * [searchStoresRx].
     *
     * @return Details of the specified store.
     */
    @GET("v1/Stores/{store_path}.json")
    fun retrieveStoreRx(@Path("store_path") storePath: String): Observable<Response<Store>>

    /**
     * Get Stores
     *
     * @param filters a map of string to object that is included as a query map
     * @return StoreResponse
     */
    @GET("v1/Stores.json")
    fun searchStoresRx(
        @QueryMap(encoded = false) filters: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): Observable<Response<StoreResponse>>
}
