/*
 * Carries the recommended job listings returned by a jobs recommendation call, mapped from the
 * JSON field JobListings and passed between Android components as a Parcel. Each listing is
 * written with writeParcelable, which stores its class name alongside its data. Listings are read
 * back with readParcelable after a leading count.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.CorrelatedListing
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse

@Instrumented
data class GetRecommendedJobsResponse @JsonCreator constructor(
        @JsonProperty("JobListings") val recommendedJobs: List<CorrelatedListing>
) : JobsRecommendationsResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(recommendedJobs.size)
        for (job in recommendedJobs) {
            writeParcelable(job, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRecommendedJobsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GetRecommendedJobsResponse> {
        override fun createFromParcel(parcel: Parcel): GetRecommendedJobsResponse {
            return parcel.run {
                val jobs = mutableListOf<CorrelatedListing>()
                repeat(readInt()) {
                    // The class loader of this class is passed so readParcelable can resolve the
                    // listing class named in the parcel. One listing is read for each counted
                    // entry.
                    jobs.add(readParcelable(GetRecommendedJobsResponse::class.java.classLoader))
                }
                GetRecommendedJobsResponse(jobs)
            }
        }

        override fun newArray(size: Int): Array<GetRecommendedJobsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
