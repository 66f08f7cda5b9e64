/*
 * Bundles an optional property carousel with the remaining tracked home groups for one screen.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase

import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup

data class TrackedHomesLists(
    val trackedHomesCarousel: PropertyCarouselModel?,
    val trackedHomes: List<TrackedHomeGroup>
) {
    /**
     * Computed once at construction; a carousel with no cards counts as absent.
     */
    val isEmpty: Boolean = trackedHomes.isEmpty() &&
            (trackedHomesCarousel == null || trackedHomesCarousel.properties.isEmpty())
}
