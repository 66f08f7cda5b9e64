/*
 * Makes a list of address suggestions parcelable, so it can be written to and restored from a
 * Parcel. CREATOR rebuilds a list through the Parcel constructor, and getTypeCreator gives
 * ParcelableList the AddressSuggestion creator for its elements.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.AddressSuggestion

class AddressSuggestionList<T : AddressSuggestion>
    : ParcelableList<T> {
    override fun getTypeCreator(): Parcelable.Creator<T> = AddressSuggestion.CREATOR as Parcelable.Creator<T>

    override fun removeAt(index: kotlin.Int): T = super.removeAt(index) as T

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionList<*>> = object : Parcelable.Creator<AddressSuggestionList<*>> {
            // Restored lists are always typed with AddressSuggestion, whatever T was when the list
            // was written.
            override fun createFromParcel(source: Parcel) = AddressSuggestionList<AddressSuggestion>(source)
            override fun newArray(size: kotlin.Int): Array<AddressSuggestionList<*>?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel)

    constructor()
}
