/*
 * Defines the closed set of property search kinds. Each kind carries a search-form pager index and
 * an ad-targeting category string. Jackson reads and writes the concrete subclass through a "type"
 * name property, and each subclass implements Parcelable itself. Equality and hashing use the
 * runtime class plus both fields.
 */
package nz.co.fenrevel.property.feature.base.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The JSON names the subclass in a "type" property, so {"type":"searchTypeRural"} deserializes to
 * SearchTypeRural.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(name = "searchTypeResidentialSale", value = SearchTypeResidentialSale::class),
    JsonSubTypes.Type(name = "searchTypeResidentialRent", value = SearchTypeResidentialRent::class),
    JsonSubTypes.Type(name = "searchTypeFlatmatesWanted", value = SearchTypeFlatmatesWanted::class),
    JsonSubTypes.Type(name = "searchTypeNewHomes", value = SearchTypeNewHomes::class),
    JsonSubTypes.Type(name = "searchTypeRural", value = SearchTypeRural::class),
    JsonSubTypes.Type(name = "searchTypeCommercialSale", value = SearchTypeCommercialSale::class),
    JsonSubTypes.Type(name = "searchTypeCommercialLease", value = SearchTypeCommercialLease::class)
)
/**
 * Subclasses that pass no arguments, such as SearchTypeResidentialSale, get index 0 and category
 * "3399".
 */
sealed class SearchType(val searchFormPagerIndex: Int = 0, val adTargetingCategory: String = "3399") : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps two different subclasses unequal even when their fields match.
        if (javaClass != other?.javaClass) return false

        other as SearchType

        if (searchFormPagerIndex != other.searchFormPagerIndex) return false
        if (adTargetingCategory != other.adTargetingCategory) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike; index 5
     * gives 31*5 plus the category's hash.
     */
    override fun hashCode(): Int {
        var result = searchFormPagerIndex
        result = 31 * result + adTargetingCategory.hashCode()
        return result
    }
}
