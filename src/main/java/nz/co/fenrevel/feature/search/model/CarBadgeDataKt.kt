/*
 * Maps each availability and condition badge value to the resource IDs used to show it. Both
 * extension functions are when expressions with no else branch, so every value yields exactly one
 * CarBadgeData, and a new badge case needs its own branch here.
 */
package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.common.R.drawable.circle_tick
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.view.Badges

/**
 * Both availability cases take their text and icon from this feature's own resources.
 */
fun Badges.Availability.getCarBadgeDataAvailability(): CarBadgeData =
    when (this) {
        Badges.Availability.InTransit ->
            CarBadgeData(
                text = R.string.in_transit,
                icon = R.drawable.in_transit_icon,
                contentDescription = R.string.in_transit_badge_description,
            )
        Badges.Availability.AvailableToOrder ->
            CarBadgeData(
                text = R.string.available_to_order,
                icon = R.drawable.available_to_order_icon,
                contentDescription = R.string.available_to_order_badge_description,
            )
    }

fun Badges.Condition.getCarBadgeDataCondition(): CarBadgeData =
    when (this) {
        // The certified pre-owned icon comes from the common module's drawables rather than this
        // feature's R, unlike every other badge in this file.
        Badges.Condition.CertifiedPreowned ->
            CarBadgeData(
                text = R.string.certified_pre_owned,
                icon = circle_tick,
                contentDescription = R.string.certified_pre_owned_car_icon_description,
            )
        Badges.Condition.ExDemo ->
            CarBadgeData(
                text = R.string.exDemo,
                icon = R.drawable.ex_demo_car_24,
                contentDescription = R.string.ex_demo_badge_description,
            )
        Badges.Condition.BrandNew ->
            CarBadgeData(
                text = R.string.brandnew,
                icon = R.drawable.brand_new_sparkles_24,
                contentDescription = R.string.brand_new_badge_description,
            )
    }
