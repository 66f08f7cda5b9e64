/*
 * Wraps one SearchResultAd as a search result row that can go through a Parcel. writeToParcel
 * stores only the ad. The nested Creator, exposed as the static CREATOR field, reads it back using
 * this class's class loader.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
class SearchResultModelAd(val ad: SearchResultAd) : SearchResultModel {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ad, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelAd> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelAd {
            // The single read mirrors the single write; !! makes unparcelling throw if the ad was
            // written as null.
            return SearchResultModelAd(parcel.readParcelable<SearchResultAd>(SearchResultModelAd::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SearchResultModelAd?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelAd> = Creator()
    }
}
