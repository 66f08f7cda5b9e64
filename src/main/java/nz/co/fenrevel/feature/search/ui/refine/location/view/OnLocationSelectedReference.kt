/*
 * Binds a view model's onLocationSelected method as a one-argument function, so a selected
 * Location can be handed straight to the model.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

class OnLocationSelectedReference(model: LocationSelectionViewModel) :
    FunctionReferenceImpl(
        1,
        model,
        LocationSelectionViewModel::class.java,
        "onLocationSelected",
        "onLocationSelected(Lnz/co/fenrevel/feature/search/ui/refine/location/domain/Location;)V",
        0
    ),
    Function1<Location, Unit> {
    /**
     * Each call forwards the location to the bound model; the arity of 1 and the signature string
     * in the constructor describe this same method.
     */
    override fun invoke(location: Location) {
        (receiver as LocationSelectionViewModel).onLocationSelected(location)
    }
}
