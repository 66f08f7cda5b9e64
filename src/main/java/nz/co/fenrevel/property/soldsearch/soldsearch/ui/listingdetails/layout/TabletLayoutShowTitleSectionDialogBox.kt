/*
 * Property reference to the showTitleSectionDialogBox boolean of SoldListingDetailsState; unlike
 * isShareEnabled, its getter uses the get-prefix.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutShowTitleSectionDialogBox : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "showTitleSectionDialogBox",
    "getShowTitleSectionDialogBox()Z",
    0,
) {
    /**
     * Non-null Any suits the boxed Boolean; the cast throws for null or foreign receivers.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SoldListingDetailsState).showTitleSectionDialogBox
    }
}
