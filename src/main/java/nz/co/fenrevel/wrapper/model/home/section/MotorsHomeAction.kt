package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base type for Motors home actions, resolved to a subtype by the "__type" property
 */
@JsonSubTypes(value = arrayOf(
    JsonSubTypes.Type(name = "OpenUrl", value = OpenUrl::class),
    JsonSubTypes.Type(name = "OpenInstantSell", value = OpenInstantSell::class),
    JsonSubTypes.Type(name = "OpenCarQuiz", value = OpenCarQuiz::class))
)
/**
 * Jackson reads the "__type" property to pick OpenUrl, OpenInstantSell or OpenCarQuiz; other names
 * are not among the registered subtypes.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "__type")
@Instrumented
open class MotorsHomeAction : Parcelable {
    override fun describeContents(): Int = 0

    // Writes one placeholder int that createFromParcel reads and discards, so both sides stay in
    // step.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Arbitrary value since we do not require any kind of data
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MotorsHomeAction> {
            // Always yields a plain MotorsHomeAction; the subtype is not kept, only the
            // placeholder int is consumed.
            override fun createFromParcel(parcel: Parcel): MotorsHomeAction {
                parcel.readInt() // The value is arbitrary so we do not need to keep it
                return MotorsHomeAction()
            }

            override fun newArray(size: Int) = arrayOfNulls<MotorsHomeAction>(size)
        }
    }
}
