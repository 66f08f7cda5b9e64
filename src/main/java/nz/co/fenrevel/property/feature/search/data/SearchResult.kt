/*
 * Models the kinds of row a search results list holds as one sealed Parcelable type, so the list
 * can be saved and restored through a Parcel. The three kinds are a single listing with a
 * selection flag, a carousel of several listings, and an ad slot at a position. Each subtype
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order, so the
 * two sides must change together.
 */
package nz.co.fenrevel.property.feature.search.data

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType

sealed class SearchResult : Parcelable {

    data class Listing(
        val listing: nz.co.fenrevel.wrapper.model.Listing,
        val selected: Boolean = false
    ) : SearchResult() {
        /**
         * This is declared in the class body, so the data class equals, hashCode and copy ignore
         * it. writeToParcel never writes it, so after a parcel round trip it reads back as 0.
         */
        @Transient
        var animationSeed = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(listing, flags)
            dest.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Listing> {
                override fun createFromParcel(parcel: Parcel): Listing {
                    // This reads the listing and then the flag, in write order; any non-zero int
                    // counts as selected.
                    return Listing(
                        listing = parcel.readParcelable(Listing::class.java.classLoader)!!,
                        selected = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
            }
        }
    }

    data class Carousel(val listings: List<nz.co.fenrevel.wrapper.model.Listing>) : SearchResult() {
        override fun describeContents() = 0

        // Carousels are equal when their listings have the same count and string form
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                this.javaClass != other?.javaClass -> return false
                this.listings.size != (other as Carousel).listings.size -> return false
                this.listings.toString() != other.listings.toString() -> return false
                else -> return true
            }
        }

        override fun hashCode(): Int = listings.hashCode()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so that createFromParcel knows how many listings to read back.
            dest.writeInt(listings.size)
            listings.forEach { listing -> dest.writeParcelable(listing, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Carousel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Carousel {
                    val size = parcel.readInt()
                    val listings = ArrayList<nz.co.fenrevel.wrapper.model.Listing?>(size)
                    for (i in 0 until size) {
                        val listing = parcel.readParcelable<nz.co.fenrevel.wrapper.model.Listing>(Carousel::class.java.classLoader)
                        listings.add(listing)
                    }
                    return Carousel(listings as List<nz.co.fenrevel.wrapper.model.Listing>)
                }

                override fun newArray(size: Int): Array<Carousel?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * adType is a var, but because it is a constructor property it still takes part in equals and
     * hashCode.
     */
    data class AdDynamic(val position: Int, var adType: SearchAdType?) : SearchResult() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            // The var is copied to a local val so the smart cast to non-null holds for
            // adType.name.
            val adType = this.adType
            if (adType == null) {
                // A 0 or 1 presence flag comes before the enum name, because a null adType has no
                // name to write.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(adType.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AdDynamic> {
                override fun createFromParcel(parcel: Parcel): AdDynamic {
                    return AdDynamic(
                        position = parcel.readInt(),
                        adType = if (parcel.readInt() == 0) null else SearchAdType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AdDynamic?> = arrayOfNulls(size)
            }
        }
    }
}
