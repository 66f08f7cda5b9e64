package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suggested end time of a listing; only carried in the suggestion collection, so any value
 * reads as UNKNOWN.
 */
@Instrumented
enum class DateAutocompleteSuggestion : Parcelable {
    UNKNOWN;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromValue(@Suppress("UNUSED_PARAMETER") value: Any?) = UNKNOWN

        @JvmField
        val CREATOR: Parcelable.Creator<DateAutocompleteSuggestion> = object : Parcelable.Creator<DateAutocompleteSuggestion> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DateAutocompleteSuggestion>(size)
        }
    }
}
