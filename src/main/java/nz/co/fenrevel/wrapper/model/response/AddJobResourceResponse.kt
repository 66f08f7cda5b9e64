/*
 * Returns the id of a resource attached to a job, together with whatever GenericResponse holds;
 * parcel writing and reading both go through the generated PaperParcelAddJobResourceResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Result of adding a resource to a job
 */
@Instrumented
@PaperParcel
class AddJobResourceResponse : GenericResponse(), Parcelable {
    /**
     * Id of the attached resource
     */
    var resourceId: Int = 0

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddJobResourceResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddJobResourceResponse> = PaperParcelAddJobResourceResponse.CREATOR
    }
}
