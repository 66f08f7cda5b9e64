/*
 * Describes one Motors home screen section by its type, read from JSON and passed between Android
 * components as a Parcelable. JSON strings map to Type through create, which falls back to
 * UNKNOWN. Parceling writes the enum constant name, not its JSON value, and Creator reads that
 * name back with valueOf.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a section description for the Motors Home screen.
 */
@Instrumented
open class HomeScreenSection @JsonCreator constructor(
    @param:JsonProperty("type") val type: Type
) : Parcelable {

    @Instrumented
    enum class Type(val value: String) {
        UNKNOWN("Unknown"),
        TOP_CATEGORIES("TopCategories"),
        FEATURED_ARTICLES("FeaturedUrls"),
        SELL_CALL_TO_ACTION("SellCallToAction"),
        SELL_CTAS("SellCTAs"),
        DRAFT_CALL_TO_ACTION("DraftCallToAction"),
        LISTING_CAROUSEL("ListingCarousel"),
        SMALL_FEATURE_CARD("SmallFeatureCard"),
        CONTINUE_SEARCH("ContinueSearch"),
        AD("Ad"),
        MY_AUTO_SHOP_SERVICES("MyAutoShopServices"),
        PLATINUM_RECOMMENDATIONS("PlatinumRecommendations"),
        INSIGHTS("Insights");

        companion object {

            /**
             * Matches on the JSON value, not the constant name, so "FeaturedUrls" yields
             * FEATURED_ARTICLES and any unlisted string yields UNKNOWN instead of failing.
             */
            @JvmStatic
            @JsonCreator
            fun create(stringValue: String): Type {
                return values().find {
                    it.value == stringValue
                } ?: UNKNOWN
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenSection> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<HomeScreenSection> {

        /**
         * Expects the constant name written by writeToParcel, so a null string throws at !! and an
         * unrecognised name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = HomeScreenSection(Type.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<HomeScreenSection?> = arrayOfNulls(size)
    }
}
