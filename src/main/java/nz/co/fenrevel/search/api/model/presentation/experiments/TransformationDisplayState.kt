/*
 * Holds a search string with an optional category and parameters, plus the search string it came
 * from, and carries them through a Parcel. writeToParcel and createFromParcel must keep the same
 * four-field order, because the strings are read back by position.
 */
package nz.co.fenrevel.search.api.model.presentation.experiments

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TransformationDisplayState(val searchString: String, val category: String?, val parameters: String?, val originalSearchString: String): Parcelable  {

    companion object CREATOR : Parcelable.Creator<TransformationDisplayState> {
        override fun createFromParcel(parcel: Parcel): TransformationDisplayState {
            // The reads follow the order written below; the first and last use !!, so a null in
            // those positions throws.
            return TransformationDisplayState(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransformationDisplayState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchString)
        dest.writeString(category)
        dest.writeString(parameters)
        dest.writeString(originalSearchString)
    }
}
