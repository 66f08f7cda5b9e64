/*
 * Lists the sort orders a listing search can ask for. Each constant pairs the exact string sent to
 * the API with a human-readable explanation, and the enum has no behaviour beyond those two final
 * fields.
 */
package nz.co.fenrevel.property.feature.base.data.model;

/**
 * Possible sort order values, each with the string passed through the API.
 *
 * @deprecated This enum shouldn't be used any more.
 */
@Deprecated
public enum SortOrder {
    DEFAULT("Default", "The default sort order"),
    FEATURED_FIRST("FeaturedFirst", "Featured listings are shown at the top of the list"),
    SUPER_GRID_FEATURED_FIRST("SuperGridFeaturedFirst", "Used to order by feature first for supergrid layout"),
    TITLE_ALPHABETICALLY("TitleAsc", "Sort by title (alphabetically)"),
    EXPIRING_SOON("ExpiryAsc", "Sort by expiry date (expiring soon)"),
    /**
     * The constant name and the API string do not match word for word: NEWEST_LISTINGS sends
     * "ExpiryDesc", so code that builds a request must use order rather than name().
     */
    NEWEST_LISTINGS("ExpiryDesc", "Sort by expiry date (newest listings)"),
    PRICE_LOWEST_TO_HIGHEST("PriceAsc", "Sort by price (lowest to highest)"),
    PRICE_HIGHEST_TO_LOWEST("PriceDesc", "Sort by price (highest to lowest)"),
    BIDS_MOST("BidsMost", "Sort by number of bids (highest to lowest)"),
    BUY_NOW_LOWEST_TO_HIGHEST("BuyNowAsc", "Sort by Buy Now price (lowest to highest)"),
    BUY_NOW_HIGHEST_TO_LOWEST("BuyNowDesc", "Sort by Buy Now price (highest to lowest)"),
    NUMBER_OF_REVIEWS_HIGHEST_TO_LOWEST("ReviewsDesc", "Sort by number of reviews (highest to lowest). Applies to services listings only"),
    HIGHEST_SALARY("HighestSalary", "Sort by salary (highest to lowest). Only applicable to jobs"),
    LOWEST_SALARY("LowestSalary", "Sort by salary (lowest to highest). Only applicable to jobs"),
    LOWEST_KILOMETRES("LowestKilometres", "Sort by number of kilometres (lowest to highest)"),
    HIGHEST_KILOMETRES("HighestKilometres", "Sort by number of kilometres (highest to lowest)"),
    NEWEST_VEHICLE("NewestVehicle", "Sort by year of manufacture (newest to oldest)"),
    OLDEST_VEHICLE("OldestVehicle", "Sort by year of manufacture (oldest to newest)"),
    EARLIEST_OPEN_HOME("EarliestOpenHome", "Sort by earliest open home time");

    /**
     * Value sent to the API. Each of the 19 constants has a distinct value, so a string from this
     * field maps back to exactly one constant.
     */
    public final String order;
    /**
     * Text for readers only. Some entries note a restriction, such as jobs-only for the salary
     * orders, that the enum itself does not enforce.
     */
    public final String description;

    SortOrder(String order, String description) {
        this.order = order;
        this.description = description;
    }
}
