/*
 * Holds two optional enum values, where null means the card shows no badge of that kind. The enums
 * carry no data or behaviour of their own.
 */
package nz.co.fenrevel.feature.search.ui.view

/**
 * The badges of a new car's search card: its availability and its condition, each absent when the
 * listing has no such status.
 */
data class Badges(
    val availabilityBadge: Availability?,
    val conditionBadge: Condition?,
) {
    enum class Availability {
        InTransit,
        AvailableToOrder
    }

    enum class Condition {
        CertifiedPreowned,
        ExDemo,
        BrandNew
    }
}
