/*
 * Pairs a favourite search with its converted SearchInfo and a new listings count, and derives the
 * FavouriteDisplayData shown for it. Only the three constructor values are parcelled. On reading,
 * the display data is rebuilt from them, so isHidden starts false again.
 */
package nz.co.fenrevel.property.feature.favourite.wrapper.managers

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.model.FavouriteSearch

data class FavouriteSearchHolder(
        val favouriteSearch: FavouriteSearch,
        val searchInfo: SearchInfo,
        private val newListingsCount: Int
) : Parcelable {

    /**
     * lastSearchTimestamp falls back to 0 when the search values carry no last search time.
     * Because the property is declared in the class body, data class equals and copy ignore it.
     */
    var favouriteDisplayData: FavouriteDisplayData = FavouriteDisplayData(
            isHidden = false,
            newListingsCount = newListingsCount,
            lastSearchTimestamp = searchInfo.searchValues.lastSearchTime?.time ?: 0L
    )
        private set


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(favouriteSearch, flags)
        parcel.writeParcelable(searchInfo, flags)
        parcel.writeInt(newListingsCount)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FavouriteSearchHolder> {
        /**
         * The !! makes unparceling throw if either parcelable was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = FavouriteSearchHolder(
                parcel.readParcelable<FavouriteSearch>(FavouriteSearchHolder::class.java.classLoader)!!,
                parcel.readParcelable<SearchInfo>(FavouriteSearchHolder::class.java.classLoader)!!,
                parcel.readInt())

        override fun newArray(size: Int): Array<FavouriteSearchHolder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FavouriteSearchHolder> = Creator()
    }

}
