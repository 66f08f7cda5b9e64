/*
 * Property reference object for PropertyListingState's titleData getter, whose signature string
 * gives a TitleSectionUiData return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object TitleDataProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "titleData",
    "getTitleData()Lnz/co/fenrevel/title/property/data/TitleSectionUiData;",
    0
) {
    /**
     * The receiver must be a PropertyListingState, or the cast throws.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).titleData
}
