/*
 * Parses a duration string of the form P, optional weeks W, optional days D, then T with optional
 * hours H, into a total hour count as soon as the object is built. Only the original text is
 * parcelled, so the receiving side parses it again in init.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.regex.Pattern

@Instrumented
class Duration @JsonCreator constructor(@JsonProperty val durationText: CharSequence) : Parcelable {

    /**
     * Total hours, or 0 when the text does not match or holds no weeks, days or hours.
     */
    private var durationAsHours: Long = 0

    /**
     * Integer division truncates, so "P1DT30H" (24 + 30 = 54 hours) gives 2 days.
     */
    fun toDays(): Long = this.durationAsHours / 24

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the text goes into the parcel, and Creator rebuilds the object through the
        // constructor.
        TextUtils.writeToParcel(this.durationText, dest, flags)
    }

    @Instrumented
    companion object {
        private val PATTERN = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?(T(?:([-+]?[0-9]+)H)?)?", Pattern.CASE_INSENSITIVE)

        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel) = Duration(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<Duration>(size)
    }

    /**
     * This block sits below the durationAsHours initializer, so the parsed value is not reset to 0
     * afterwards.
     */
    init {
        parse(this.durationText)
    }

    fun parse(text: CharSequence) {
        val matcher = PATTERN.matcher(text)
        if (matcher.matches()) {
            val weeks = matcher.group(2)
            val days = matcher.group(3)
            val hours = matcher.group(5)
            // "P" or "PT" alone still matches, but all three groups are null and the hours stay 0.
            if (days != null || weeks != null || hours != null) {
                this.durationAsHours = parseNumber(weeks, 168, "weeks") + parseNumber(days, 24, "days") + parseNumber(hours, 1, "hours")
            }
        }
    }

    /**
     * Converts one captured group to hours, for example "2" weeks times 168 gives 336. Unparseable
     * text is rethrown naming the unit.
     */
    private fun parseNumber(parsed: String?, multiplier: Int, errorText: String): Long {
        if (parsed == null) {
            return 0
        }
        try {
            return java.lang.Long.parseLong(parsed) * multiplier.toLong()
        } catch (e: Exception) {
            throw NumberFormatException("Text cannot be parsed to a Duration: $errorText")
        }

    }
}
