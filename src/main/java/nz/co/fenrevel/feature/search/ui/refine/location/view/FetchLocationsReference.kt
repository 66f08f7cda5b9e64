/*
 * Wraps a view model as a no-argument function that calls its fetchLocations method, so it can be
 * passed where a plain callback is expected.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import kotlin.jvm.internal.FunctionReferenceImpl

class FetchLocationsReference(model: LocationSelectionViewModel) :
    FunctionReferenceImpl(
        0,
        model, LocationSelectionViewModel::class.java,
        "fetchLocations",
        "fetchLocations\$search_release()V",
        0
    ),
    Function0<Unit> {
    /**
     * The receiver is the model given to the constructor, and the cast restores its type.
     */
    override fun invoke() {
        (receiver as LocationSelectionViewModel).fetchLocations()
    }
}
