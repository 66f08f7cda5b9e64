package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suggested end time of a listing, sent as the number of days the listing runs; a number the app
 * does not know reads as UNKNOWN.
 */
@Instrumented
enum class DateAutocompleteSuggestion(@get:JsonValue val days: Int) : Parcelable {
    UNKNOWN(0),
    TWO_DAYS(2),
    THREE_DAYS(3),
    FIVE_DAYS(5),
    SEVEN_DAYS(7),
    TEN_DAYS(10);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromValue(days: Int) = entries.firstOrNull { it.days == days } ?: UNKNOWN

        @JvmField
        val CREATOR: Parcelable.Creator<DateAutocompleteSuggestion> = object : Parcelable.Creator<DateAutocompleteSuggestion> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DateAutocompleteSuggestion>(size)
        }
    }
}
