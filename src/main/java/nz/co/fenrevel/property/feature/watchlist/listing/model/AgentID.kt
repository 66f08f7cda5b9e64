/*
 * An agent's name and optional photo URL as a Parcelable value. Writing uses the generated
 * PaperParcelAgentID, and reading uses its CREATOR.
 */
package nz.co.fenrevel.property.feature.watchlist.listing.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class AgentID(val name: String, val photoUrl: String?) : Parcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelAgentID.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAgentID.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
