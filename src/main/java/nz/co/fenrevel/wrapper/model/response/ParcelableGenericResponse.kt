/*
 * Lets a GenericResponse travel through a Parcel, with both writing and reading delegated to
 * PaperParcelParcelableGenericResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

/**
 * A [GenericResponse] with a [Parcelable.Creator].
 *
 */
@PaperParcel
@Keep
@Instrumented
class ParcelableGenericResponse : GenericResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelParcelableGenericResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelParcelableGenericResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
