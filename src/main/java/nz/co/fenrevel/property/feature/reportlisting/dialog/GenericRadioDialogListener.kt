/*
 * Callback that receives the chosen dialog item together with the tag the dialog was created with.
 */
package nz.co.fenrevel.property.feature.reportlisting.dialog

interface GenericRadioDialogListener {
    fun itemSelected(item: GenericCheckableDialogItem, tag: Any)
}
