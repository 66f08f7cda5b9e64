/*
 * Stateless full-span search row declared as an object, so a single instance is shared. Parcelling
 * writes a placeholder int, and the Creator returns that same object, so identity checks such as
 * `is` or `===` still hold after a round trip.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
object SearchResultModelLoadingIndicator : SearchResultModel, IsFullSpan {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Placeholder value; the object carries no state
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<SearchResultModelLoadingIndicator> {
        /**
         * Must consume exactly the one int written, or later reads from the same parcel shift.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelLoadingIndicator {
            parcel.readInt() // Consumes the placeholder written in writeToParcel
            return SearchResultModelLoadingIndicator
        }

        override fun newArray(size: Int): Array<SearchResultModelLoadingIndicator?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultModelLoadingIndicator> = Creator()
}
