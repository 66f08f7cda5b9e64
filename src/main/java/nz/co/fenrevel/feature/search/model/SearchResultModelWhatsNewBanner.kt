/*
 * A single shared full-span banner result. Parcelling writes one marker int and reading returns
 * the same object, so no per-instance state is kept or restored.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
object SearchResultModelWhatsNewBanner : SearchResultModel, IsFullSpan {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultModelWhatsNewBanner> = Creator

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Instrumented
    object Creator :
        Parcelable.Creator<SearchResultModelWhatsNewBanner> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelWhatsNewBanner {
            parcel.readInt()
            return SearchResultModelWhatsNewBanner
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResultModelWhatsNewBanner>(size)
    }
}
