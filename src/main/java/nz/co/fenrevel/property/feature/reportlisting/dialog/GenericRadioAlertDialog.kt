/*
 * Shows a single-choice alert dialog built from a list of items and reports the tapped item, with
 * a caller-supplied tag, to a listener. show(context) applies the report listing dialog theme and
 * builds the list through DialogItemAdapter. The first item marked selected starts checked. A tap
 * dismisses the dialog and then calls the listener.
 */
package nz.co.fenrevel.property.feature.reportlisting.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import nz.co.fenrevel.property.feature.reportlisting.R

data class GenericRadioAlertDialog(
    private val title: String?,
    private val items: List<GenericCheckableDialogItem>,
    private val tag: Any,
    private val listener: GenericRadioDialogListener,
    private val isCancelable: Boolean
) : DialogInterface.OnClickListener {

    companion object {
        fun newInstance(
            title: String?,
            tag: Any,
            items: List<GenericCheckableDialogItem>,
            isCancelable: Boolean,
            listener: GenericRadioDialogListener
        ): GenericRadioAlertDialog {
            return GenericRadioAlertDialog(title, items, tag, listener, isCancelable)
        }
    }

    /**
     * Returns the index of the first selected item, so items [a(false), b(true), c(true)] gives 1.
     * It returns -1 when none is selected, and AlertDialog then shows no item checked.
     */
    private fun getCheckedItemPosition(): Int {
        for (i in items.indices) {
            if (items[i].isSelected) return i
        }
        return -1
    }

    private fun show(context: Context, theme: Int) {
        val builder = AlertDialog.Builder(context, theme)
            .setSingleChoiceItems(getAdapter(context), getCheckedItemPosition(), this)
            .setTitle(title)

        // The Cancel button is added only when isCancelable is set. It only dismisses the dialog,
        // so the listener is not called.
        if (isCancelable) builder.setNegativeButton(context.getString(R.string.button_cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.create().show()
    }

    private fun getAdapter(context: Context) = DialogItemAdapter(
        context = context,
        resId = R.layout.dialog_single_select_item,
        items = items.toTypedArray()
    )

    fun show(context: Context) {
        show(context, R.style.AppTheme_Dialog_ReportListing)
    }

    /**
     * Dismisses the dialog and passes the chosen item together with the tag to the listener.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // which indexes items directly because the adapter is built from the same list in the same
        // order.
        listener.itemSelected(items[which], tag)
    }
}
