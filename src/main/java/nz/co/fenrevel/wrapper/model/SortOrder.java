/*
 * Lists the sort choices for listing searches; each pairs an order token with a readable
 * description, and the whole type is marked deprecated.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Sort order options for listing searches.
 */
@Deprecated
@Instrumented
public enum SortOrder {
    DEFAULT("Default", "The default sort order"),
    FEATURED_FIRST("FeaturedFirst", "Featured listings are shown at the top of the list"),
    SUPER_GRID_FEATURED_FIRST("SuperGridFeaturedFirst", "Used to order by feature first for supergrid layout"),
    TITLE_ALPHABETICALLY("TitleAsc", "Sort by title (alphabetically)"),
    EXPIRING_SOON("ExpiryAsc", "Sort by expiry date (expiring soon)"),
    NEWEST_LISTINGS("ExpiryDesc", "Sort by expiry date (newest listings)"),
    PRICE_LOWEST_TO_HIGHEST("PriceAsc", "Sort by price (lowest to highest)"),
    PRICE_HIGHEST_TO_LOWEST("PriceDesc", "Sort by price (highest to lowest)"),
    BIDS_MOST("BidsMost", "Sort by number of bids (highest to lowest)"),
    BUY_NOW_LOWEST_TO_HIGHEST("BuyNowAsc", "Sort by Buy Now price (lowest to highest)"),
    BUY_NOW_HIGHEST_TO_LOWEST("BuyNowDesc", "Sort by Buy Now price (highest to lowest)"),
    NUMBER_OF_REVIEWS_HIGHEST_TO_LOWEST("ReviewsDesc", "Sort by number of reviews (highest to lowest). Applies to "
                                                       + "services listings only"),
    HIGHEST_SALARY("HighestSalary", "Sort by salary (highest to lowest). Only applicable to jobs"),
    LOWEST_SALARY("LowestSalary", "Sort by salary (lowest to highest). Only applicable to jobs"),
    LOWEST_KILOMETRES("LowestKilometres", "Sort by number of kilometres (lowest to highest)"),
    HIGHEST_KILOMETRES("HighestKilometres", "Sort by number of kilometres (highest to lowest)"),
    NEWEST_VEHICLE("NewestVehicle", "Sort by year of manufacture (newest to oldest)"),
    OLDEST_VEHICLE("OldestVehicle", "Sort by year of manufacture (oldest to newest)"),
    EARLIEST_OPEN_HOME("EarliestOpenHome", "Sort by earliest open home time");

    /**
     * The token is held in order, and it often differs from the constant name: NEWEST_LISTINGS
     * carries ExpiryDesc and EXPIRING_SOON carries ExpiryAsc. Match on this field, not on name().
     */
    public final String order;
    /**
     * The description is text only. Limits it states, such as salary sorts applying only to jobs,
     * are not enforced anywhere in this enum.
     */
    public final String description;

    /**
     * There is no lookup here from a token back to a constant. Turning a token into a constant
     * means scanning values() and comparing order.
     */
    SortOrder(final String order, final String description) {
        this.order = order;
        this.description = description;
    }
}
