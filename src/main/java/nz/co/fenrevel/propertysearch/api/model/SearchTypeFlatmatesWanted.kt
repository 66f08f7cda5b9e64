/*
 * Represents the flatmates wanted search type on form tab 2. Its toString value is also the source
 * text for toReadableFormat, giving "Flatmates wanted". Parcelling writes one marker int, which is
 * read back and dropped before a new instance is built.
 */
package nz.co.fenrevel.propertysearch.api.model

import android.os.Parcel
import android.os.Parcelable

class SearchTypeFlatmatesWanted : SearchType(2, "2975") {

    override fun toString(): String = "search_type_flatmates_wanted"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    class Creator : Parcelable.Creator<SearchTypeFlatmatesWanted> {

        override fun createFromParcel(parcel: Parcel): SearchTypeFlatmatesWanted {
            parcel.readInt()
            return SearchTypeFlatmatesWanted()
        }

        override fun newArray(size: Int): Array<SearchTypeFlatmatesWanted?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeFlatmatesWanted> = SearchTypeFlatmatesWanted.Creator()

    }

}
