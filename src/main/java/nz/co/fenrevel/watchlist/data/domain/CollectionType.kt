/*
 * The values that CollectionSummary.type can take, from ordinary collections to the watchlist.
 */
package nz.co.fenrevel.watchlist.data.domain

enum class CollectionType { COLLECTION, SYSTEM_GENERATED, ALL_SAVED_LISTINGS, WATCHLIST }
