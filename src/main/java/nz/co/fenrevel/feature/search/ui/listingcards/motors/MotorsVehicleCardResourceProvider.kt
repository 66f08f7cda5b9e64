/*
 * Exposes each card text as a getter that calls getString on every access, so nothing is cached
 * and each read reflects the resources of the context given at construction. The getters return
 * raw strings, and filling any placeholders is left to the caller. Only expiringSeconds formats
 * its own text, through a quantity string. It narrows its Long with toInt for both the plural
 * choice and the number shown, so 40 gives the 40-second form.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import android.content.Context
import nz.co.fenrevel.feature.search.R

/**
 * The texts of a vehicle search card, read from the application's resources; those with a %s or
 * %d are format strings for the price or the time.
 */
class MotorsVehicleCardResourceProvider(private val context: Context) {

    /**
     * The single lookup behind every getter; an id missing from the resources makes getString
     * throw Resources.NotFoundException.
     */
    private fun string(id: Int): String = context.getString(id)

    val askingPrice: String get() = string(R.string.motors_vehicle_card_asking_price)
    val buyNow: String get() = string(R.string.motors_vehicle_card_buy_now)
    val dealer: String get() = string(R.string.motors_searchcard_dealer_text)
    val excludingGst: String get() = string(R.string.motors_vehicle_card_excluding_gst)
    val expired: String get() = string(R.string.motors_vehicle_card_expired)
    /**
     * Which of the expiring texts applies is not decided here; this class only looks them up.
     */
    val expiringHours: String get() = string(R.string.motors_vehicle_card_expiring_hours)
    val expiringHoursAndMinutes: String get() = string(R.string.motors_vehicle_card_expiring_hours_minutes)
    val expiringMinutes: String get() = string(R.string.motors_vehicle_card_expiring_minutes)
    val expiringPrefix: String get() = string(R.string.motors_vehicle_card_expiring_prefix)
    val expiringTomorrow: String get() = string(R.string.motors_vehicle_card_expiring_tomorrow)
    /**
     * listedToday and listedYesterday use general listing strings, while the other texts use
     * motors-specific ids.
     */
    val listedToday: String get() = string(R.string.listing_listed_today)
    val listedWithin7Days: String get() = string(R.string.motors_vehicle_card_listed_this_week)
    val listedYesterday: String get() = string(R.string.listing_listed_yesterday)
    val noReserve: String get() = string(R.string.motors_vehicle_card_no_reserve)
    val onRoadCostsExcluded: String get() = string(R.string.motors_searchcard_orc_excluded)
    val onRoadCostsIncluded: String get() = string(R.string.motors_searchcard_orc_included)
    val priceEstimated: String get() = string(R.string.motors_vehicle_card_price_estimated)
    val priceOnApplication: String get() = string(R.string.motors_vehicle_card_price_on_application)
    val priceOrNearOffer: String get() = string(R.string.motors_vehicle_card_price_or_near_offer)
    val privateSeller: String get() = string(R.string.motors_searchcard_private_seller_text)
    val reserveMet: String get() = string(R.string.motors_vehicle_card_reserve_met)
    val reserveNotMet: String get() = string(R.string.motors_vehicle_card_reserve_not_met)
    val save: String get() = string(R.string.motors_vehicle_card_save)
    val specialOffer: String get() = string(R.string.motors_vehicle_card_special_offer)

    /** "in 1 second", "in 40 seconds". */
    fun expiringSeconds(seconds: Long): String =
        context.resources.getQuantityString(
            R.plurals.motors_vehicle_card_expiring_seconds,
            seconds.toInt(),
            seconds.toInt(),
        )
}
