/*
 * Binds a view model's openSoldProperty to a function taking a PropertyCard from the property
 * carousel model, so a card can be passed straight to the view model.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard

internal class TabletOpenSoldProperty(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openSoldProperty",
    "openSoldProperty(Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCard;)V",
    0
), (PropertyCard) -> Any?  {
    /**
     * The card is forwarded unchanged, and this cast is the only check on the receiver's type.
     */
    override fun invoke(propertyCard: PropertyCard) = (receiver as SoldListingDetailsViewModel).openSoldProperty(propertyCard)
}
