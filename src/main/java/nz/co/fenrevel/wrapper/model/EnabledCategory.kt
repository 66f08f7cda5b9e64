/*
 * Pairs an integer key with a string value, mapped by Jackson from the JSON fields Key and Value.
 * It is parcelled as an int followed by a string, and both methods must keep that order.
 */
package nz.co.fenrevel.wrapper.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Suppresses the lint check on this JsonCreator constructor.
 */
@SuppressLint("JsonCreatorUsage")
@Instrumented
data class EnabledCategory @JsonCreator constructor(
    @param:JsonProperty("Key")
    @field:JsonProperty("Key")
    private val key: Int,
    @param:JsonProperty("Value")
    @field:JsonProperty("Value")
    private val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<EnabledCategory> {
        /**
         * The non-null assertion throws if the parcel yields null at this position, because the
         * value property cannot hold null.
         */
        override fun createFromParcel(source: Parcel): EnabledCategory {
            return EnabledCategory(
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EnabledCategory?> {
            return arrayOfNulls(size)
        }
    }
}
