/*
 * Full-span search row marking an empty result; hasResults in SearchResultModel.kt looks for this
 * type. It holds optional DealPromotionInfo and a hasResponse flag, parcelled as a nullable
 * parcelable followed by an int.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.DealPromotionInfo

@Instrumented
class SearchResultModelEmptyState(val dealPromotionInfo: DealPromotionInfo?, val hasResponse : Boolean) : SearchResultModel, IsFullSpan {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(dealPromotionInfo, flags)
        // The Boolean is encoded as 1 or 0; the reader treats any non-zero as true, so 1 gives
        // true and 0 gives false.
        dest.writeInt(if (hasResponse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelEmptyState> {
        /**
         * Reads in write order, promotion info then flag; there is no !! because dealPromotionInfo
         * is nullable, so a written null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelEmptyState {
            return SearchResultModelEmptyState(
                parcel.readParcelable<DealPromotionInfo>(SearchResultModelEmptyState::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchResultModelEmptyState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelEmptyState> = Creator()
    }
}
