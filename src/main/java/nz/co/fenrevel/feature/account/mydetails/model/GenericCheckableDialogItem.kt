/*
 * A dialog item that can be checked. It holds a value of any type, its display name, a selected
 * flag and a next-icon flag, and it can cross process or component boundaries by Parcel or by Java
 * serialization.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class GenericCheckableDialogItem(
        val value: Any,
        val displayName: String,
        private val selected: Boolean,
        private var nextIconVisible: Boolean = false
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericCheckableDialogItem> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<GenericCheckableDialogItem> {
        /**
         * Reads the fields in the same order that writeToParcel writes them; if one side changes
         * without the other, the parcel is misread. The booleans come back from ints, where
         * non-zero means true.
         */
        override fun createFromParcel(parcel: Parcel): GenericCheckableDialogItem = GenericCheckableDialogItem(
                parcel.readValue(GenericCheckableDialogItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GenericCheckableDialogItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Since value is typed Any, it must be a type that Parcel.writeValue supports; readValue
        // then rebuilds it with this class's loader.
        dest.writeValue(value)
        dest.writeString(displayName)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (nextIconVisible) 1 else 0)
    }

}
