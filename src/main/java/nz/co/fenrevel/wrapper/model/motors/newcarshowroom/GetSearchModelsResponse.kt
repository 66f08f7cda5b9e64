/*
 * Wraps the SearchResult collection of model aggregates from a JSON response and carries it
 * through a Parcel. Jackson builds it through the annotated constructor, writeToParcel stores the
 * one container, and the Creator rebuilds the response from it.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class GetSearchModelsResponse @JsonCreator constructor(
        @JsonProperty("SearchResult") private val searchResult: CollectionContainer<NewCarShowroomModelAggregate>
) : GenericResponse(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads exactly one parcelable back,
        // using this class's loader to resolve the container type.
        dest.writeParcelable(searchResult, flags)
    }

    @Instrumented
    class Creator : Parcelable.Creator<GetSearchModelsResponse> {
        /**
         * The !! throws if the parcel yields null, so a response is never rebuilt without its
         * container.
         */
        override fun createFromParcel(parcel: Parcel) =
                GetSearchModelsResponse(parcel.readParcelable(GetSearchModelsResponse::class.java.classLoader)!!)

        override fun newArray(size: Int) = arrayOfNulls<GetSearchModelsResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSearchModelsResponse> = Creator()
    }
}
