/*
 * Property reference object for PropertyListingState's propertyFilesHeaderState getter; its
 * signature string names that getter and its FileSectionState return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object PropertyFilesHeaderStateProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "propertyFilesHeaderState",
    "getPropertyFilesHeaderState()Lnz/co/fenrevel/propertylistingdetails/propertyfiles/ui/components/FileSectionState;",
    0
) {
    /**
     * The receiver must be a PropertyListingState, or the cast throws.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).propertyFilesHeaderState
}
