/*
 * Holds a fixed, read-only set of search parameter names; as a Set, it keeps each name only once.
 */
package nz.co.fenrevel.wrapper.model.category

object SearchConstants {
    val anyFilteredRestrictedList: Set<String> = setOf(
        "rows",
        "page",
        "search_string",
        "return_metadata",
        "return_variants",
        "return_super_features",
        "return_collections",
        "member_listing",
        "deal_promotion_id",
        "rsqid"
    )
}
