package nz.co.fenrevel.wrapper.api

import nz.co.fenrevel.wrapper.model.product.ProductInformation
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItems
import nz.co.fenrevel.wrapper.model.product.ProductSummariesResponse
import nz.co.fenrevel.wrapper.model.product.options.ProductOptionSets

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Product endpoints.
 *
 * Note: Equivalent of a listing
 */
interface ProductApi {
    /**
     * Retrieve all the basic details of a product, by id or, with url_name_as_id set, by url_name.
     */
    @GET("/v1/Products/{product_id_or_url_name}.json")
    suspend fun retrieveProduct(
        @Path("product_id_or_url_name") productId: String,
        @Query("url_name_as_id") urlNameAsId: Boolean = false
    ): Response<ProductInformation>

    /**
     * Retrieve the option sets available for a product.
     */
    @GET("/v1/Products/{product_id}/OptionSets.json")
    suspend fun retrieveOptionSets(
        @Path("product_id") productId: Long,
        @Query("sqid") sqid: String? = null,
        @Query("item_count") itemCount: Int = 1
    ): Response<ProductOptionSets>

    /**
     * Retrieve a page of ProductInventoryItem (option set) information.
     */
    @GET("/v1/Products/OptionSets/{option_set_id}.json")
    suspend fun retrieveProductInventoryItems(
        @Path("option_set_id") optionSetId: Long,
        @Query("sqid") sqid: String? = null,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 50
    ): Response<ProductInventoryItems>

    /**
     * Retrieve summaries of the products requested.
     */
    @GET("v1/Products/ProductSummaries.json")
    suspend fun retrieveSummaries(
        @Query(value = "product_ids", encoded = true) productIds: String,
        @Query("sqid") sqid: String? = null
    ): Response<ProductSummariesResponse>
}
