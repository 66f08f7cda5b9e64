package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Who reported a sale: the council, this site, or the agent.
 */
@Instrumented
enum class SoldDataSource : Parcelable {
    COUNCIL,
    FENREVEL,
    AGENT;

    override fun describeContents() = 0

    // Written by name; the creator reads the same name back.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldDataSource> = object : Parcelable.Creator<SoldDataSource> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SoldDataSource>(size)
        }
    }
}
