/*
 * Flattens a Listing into an analytics parameter map. Category parameters from
 * MappingUtils.getCategoryAnalytics seed a copy, and common listing fields are added to it. The
 * area of business returned alongside those parameters then selects extra marketplace, property,
 * motors or jobs keys, taken from flags and attribute lists. Within each attribute loop a later
 * match overwrites an earlier one, so attribute order decides ties.
 */
package nz.co.fenrevel.common.analytics.mapper

import java.util.HashMap
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.extension.yesOrNo
import nz.co.fenrevel.common.analytics.util.MappingUtils
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

class ListingMapper(private val categoryManager: CategoryManager) : TypeMapper {

    override val type: Class<*> = Listing::class.java

    override suspend fun toParameterMap(value: Any?): Map<String, Any?> {
        (value as Listing).let {
            // The pair's first element is the category parameter map; the second is the area of
            // business that drives the when block below.
            val (categoryData, areaOfBusiness) = MappingUtils.getCategoryAnalytics(categoryManager, it)
            // Copies the category map into a mutable HashMap so the additions below never alter
            // the map returned by getCategoryAnalytics.
            val parameters = HashMap(categoryData)
            parameters["listing_id"] = it.listingId
            parameters["title"] = it.title
            parameters["is_buy_now"] = it.isBuyNowOnly.yesOrNo()
            parameters["is_pay_now"] = it.hasPayNow().yesOrNo()
            // Only an allowsPickups value of exactly 2 counts as must-pickup; every other value,
            // including 0 and 1, maps to the negative case.
            parameters["must_pickup"] = (it.allowsPickups == 2).yesOrNo()
            // A missing category or region is recorded as the literal string null, so both keys
            // are always present with a non-null value.
            parameters["mcat"] = it.category ?: "null"
            parameters["listing_region"] = it.region ?: "null"

            // Zero or negative cart item ids are omitted entirely; a positive id such as 42 is
            // stored as the string 42.
            if (it.cartItemId > 0) {
                parameters["cart_id"] = it.cartItemId.toString()
            }

            // Areas not listed fall to the else branch and get only the common keys above.
            when (areaOfBusiness) {
                AreaOfBusiness.MARKETPLACE -> {
                    parameters["is_featured"] = it.isFeatured().yesOrNo()
                    parameters["is_super_featured"] = it.isSuperFeatured().yesOrNo()
                    parameters["new_or_used"] = if (it.isNew) "new" else "used"
                    // seller_in_trade is left out, not defaulted, when the listing has no member.
                    if (it.member != null) {
                        parameters["seller_in_trade"] = it.member.isInTrade.yesOrNo()
                    }
                }
                AreaOfBusiness.PROPERTY -> {
                    if (it.attributes != null) {
                        for (attribute in it.attributes) {
                            // property_type and property_use share one key, so if both attributes
                            // exist the one appearing later in the list wins.
                            if ("property_type".equals(
                                    attribute.name,
                                    ignoreCase = true
                                ) || "property_use".equals(
                                    attribute.name,
                                    ignoreCase = true
                                )
                            ) {
                                parameters["property_type_or_use"] = attribute.value
                            } else if ("price".equals(attribute.name, ignoreCase = true)) {
                                parameters["property_price_type"] = attribute.value
                            }
                        }
                    }
                }
                AreaOfBusiness.MOTORS -> {
                    parameters["is_featured"] = it.isFeatured().yesOrNo()
                    parameters["is_super_featured"] = it.isSuperFeatured().yesOrNo()
                    // Within this category branch the category name is used as the make
                    if (it.category != null && it.category.startsWith("0001-0268-")) {
                        // This make is provisional: a hidden make attribute read below overwrites
                        // it, so a category name X is replaced by a hidden make Y.
                        parameters["motors_make"] = it.categoryName
                    }
                    if (it.attributes != null) {
                        for (attribute in it.attributes) {
                            // Only a kilometres attribute is read here; its value is stored
                            // unchanged under the differently spelled key motors_kilometers.
                            if (attribute.name.equals("kilometres", ignoreCase = true)) {
                                parameters["motors_kilometers"] = attribute.value
                            }
                        }
                    }
                    // Hidden attributes supply the dealer and vehicle ids, and they take
                    // precedence for make because they are read last.
                    if (it.hiddenAttributes != null) {
                        for (attribute in it.hiddenAttributes) {
                            if ("make".equals(attribute.name, ignoreCase = true)) {
                                parameters["motors_make"] = attribute.value
                            } else if ("autobase_customer_id".equals(
                                    attribute.name,
                                    ignoreCase = true
                                )
                            ) {
                                parameters["motors_dealer_id"] = attribute.value
                            } else if ("autobase_id".equals(attribute.name, ignoreCase = true)) {
                                parameters["motors_autobase_vehicle_id"] = attribute.value
                            }
                        }
                    }
                }
                // Jobs listings with null attributes add nothing beyond the common keys.
                AreaOfBusiness.JOBS -> if (it.attributes != null) {
                    for (attribute in it.attributes) {
                        if ("type".equals(attribute.name, ignoreCase = true)) {
                            parameters["jobs_type"] = attribute.value
                        } else if ("company".equals(attribute.name, ignoreCase = true)) {
                            parameters["jobs_company"] = attribute.value
                        }
                    }
                }
                else -> {}
            }
            // Returns the HashMap built here, typed as a read-only Map.
            return parameters
        }
    }
}
