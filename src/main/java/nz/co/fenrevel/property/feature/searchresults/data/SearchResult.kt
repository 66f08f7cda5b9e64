package nz.co.fenrevel.property.feature.searchresults.data

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import paperparcel.PaperParcel

/**
 * This class is the representation of one item in a search results list.
 * A single listing is a single entry in the list, but we also have some others in support of ads
 * and carousels of listings
 */
sealed class SearchResult : Parcelable {
  @PaperParcel
  data class Listing(val listing: ListingCompact, val selected: Boolean = false) : SearchResult() {
    /**
     * Excluded from the generated parcel, so the seed comes back as 0 after restore.
     */
    @Transient
    var animationSeed = 0

    /**
     * No file descriptors are written, so content flags are always 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      PaperParcelSearchResult_Listing.writeToParcel(this, dest, flags)
    }

    companion object {
      /**
       * Android looks up this static field by name when unparcelling, so it must stay a JvmField
       * named CREATOR.
       */
      @JvmField val CREATOR: Parcelable.Creator<Listing> = PaperParcelSearchResult_Listing.CREATOR
    }
  }
  @PaperParcel
  data class Carousel(val listings: List<ListingCompact>) : SearchResult() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      PaperParcelSearchResult_Carousel.writeToParcel(this, dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Carousel> = PaperParcelSearchResult_Carousel.CREATOR
    }
  }
  @PaperParcel
  data class AdDynamic(val position: Int, var adType: SearchAdType?): SearchResult() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      PaperParcelSearchResult_AdDynamic.writeToParcel(this, dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<AdDynamic> = PaperParcelSearchResult_AdDynamic.CREATOR
    }
  }
}
