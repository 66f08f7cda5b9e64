package nz.co.fenrevel.wrapper.util

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of a property search listing tag; [stringValue] is the API's name for it.
 */
@Instrumented
enum class ListingTagType(val stringValue: String) {
    NEW("New"),
    PRICE_DROP("PriceDrop"),
    PRICE_INCREASE("PriceIncrease"),
    VIEWED("Viewed"),
    SALES_METHOD_CHANGE("SalesMethodChange"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matches the API name or the constant name, ignoring case and underscores, so "PriceDrop"
         * and "PRICE_DROP" both give PRICE_DROP; anything else gives UNKNOWN.
         */
        fun fromString(value: String?): ListingTagType {
            val key = value?.replace("_", "")
            return entries.firstOrNull { it.stringValue.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
