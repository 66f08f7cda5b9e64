/*
 * Declares a stateless home action singleton, tagged "OpenCarQuiz" for Jackson, that can still be
 * passed through a Parcel like the other actions.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@JsonTypeName("OpenCarQuiz")
object OpenCarQuiz : MotorsHomeAction(), Parcelable {

    // The singleton carries no state; only a marker value is written
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(1)
    }

    override fun describeContents() = 0

    @Instrumented
    @Suppress("unused")
    class Creator : Parcelable.Creator<OpenCarQuiz> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // The int is read and discarded so the parcel position moves past what writeToParcel
            // wrote; the same singleton instance is then returned.
            readInt()
            OpenCarQuiz
        }

        override fun newArray(size: Int): Array<OpenCarQuiz?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OpenCarQuiz> = Creator()
}
