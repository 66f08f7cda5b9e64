/*
 * Defines the closed set of search types, each carrying a search form tab index and an ad
 * targeting category. Jackson writes and reads the concrete subclass through a "type" property
 * using the names listed below, and each subclass supplies its own Parcelable handling.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Type of the search.
 *
 * @param searchFormPagerIndex Search form position of the tab
 * @param adTargetingCategory Ad targeting category for the search type
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = SearchTypeResidentialSale::class, name = "searchTypeResidentialSale"),
    JsonSubTypes.Type(value = SearchTypeResidentialRent::class, name = "searchTypeResidentialRent"),
    JsonSubTypes.Type(value = SearchTypeFlatmatesWanted::class, name = "searchTypeFlatmatesWanted"),
    JsonSubTypes.Type(value = SearchTypeNewHomes::class, name = "searchTypeNewHomes"),
    JsonSubTypes.Type(value = SearchTypeRural::class, name = "searchTypeRural"),
    JsonSubTypes.Type(value = SearchTypeCommercialSale::class, name = "searchTypeCommercialSale"),
    JsonSubTypes.Type(value = SearchTypeCommercialLease::class, name = "searchTypeCommercialLease"),
    JsonSubTypes.Type(value = SearchTypeRetirementVillages::class, name = "searchTypeRetirementVillages")
)
sealed class SearchType(
    val searchFormPagerIndex: Int = 0,
    val adTargetingCategory: String = "3399",
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subtypes are never equal, even with
        // matching index and category.
        if (javaClass != other?.javaClass) return false
        other as SearchType
        if (searchFormPagerIndex != other.searchFormPagerIndex) return false
        if (adTargetingCategory != other.adTargetingCategory) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal objects hash alike; for
        // index 4 this is 124 plus the category's hash.
        return 31 * searchFormPagerIndex.hashCode() + adTargetingCategory.hashCode()
    }

}
