/*
 * Names the three hierarchy levels, from region down to suburb, inside the selection type.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

/**
 * A selection in the location hierarchy.
 */
sealed class LocationSelection {

    enum class LocationLevel {
        REGION,
        DISTRICT,
        SUBURB
    }
}
