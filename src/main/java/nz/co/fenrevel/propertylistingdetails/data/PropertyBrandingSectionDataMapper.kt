/*
 * Turns a listing into branding data for its header. It returns null when the listing should not
 * show property branding, has no branding, or the branding has no logo image.
 */
package nz.co.fenrevel.propertylistingdetails.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.extensions.listing.property.getPropertyBranding
import nz.co.fenrevel.extensions.listing.property.shouldShowPropertyBranding
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
object PropertyBrandingSectionDataMapper {

    fun map(listing: Listing): BrandingSectionUIData? = if (!listing.shouldShowPropertyBranding()) {
        null
    } else {
        // The logo image is required, but the background colour is passed on as-is, even when it
        // is null.
        listing.getPropertyBranding()?.let { branding ->
            branding.image?.let { logo ->
                BrandingSectionUIData(
                    logo = logo,
                    _backgroundColor = branding.backgroundColorHex,
                )
            }
        }
    }
}
