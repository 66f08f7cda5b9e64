/*
 * Holds one choice for the radio dialog: the value passed back on selection, the text shown,
 * whether it starts checked, and a mutable icon flag. The PaperParcel-generated class does all the
 * parceling.
 */
package nz.co.fenrevel.property.feature.reportlisting.dialog

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class GenericCheckableDialogItem(
    val value: String,
    val displayName: String,
    val isSelected: Boolean,
    var isNextIconVisible: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericCheckableDialogItem> = PaperParcelGenericCheckableDialogItem.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelGenericCheckableDialogItem.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
