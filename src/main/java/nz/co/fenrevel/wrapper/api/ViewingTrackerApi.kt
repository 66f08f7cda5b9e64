/*
 * Retrofit endpoints for viewings of a listing: reading the open viewing times, creating a booking
 * or an enquiry, cancelling a booking and fetching bookings. Each call returns an RxJava
 * Observable of the raw Retrofit Response, so an answer that is not 2xx still arrives as a value
 * to inspect rather than as an error.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesResponse
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ViewingTrackerApi {

    @GET("v1/Property/ViewingTracker/{listing_id}/AvailableViewingTimes.json")
    fun availableViewingTimesRx(@Path("listing_id") listingId: String): Observable<Response<AvailableViewingTimesResponse>>

    /**
     * Cancelling answers with the same response type as creating a booking or an enquiry.
     */
    @POST("v1/Property/ViewingTracker/CancelViewingTrackerBooking.json")
    fun cancelViewingTrackerBookingRx(@Body request: CancelViewingTrackerBookingRequest): Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>

    @POST("v1/Property/ViewingTracker/CreateViewingTrackerBooking.json")
    fun createViewingTrackerBookingRx(@Body request: CreateViewingTrackerBookingRequest): Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>

    @POST("v1/Property/ViewingTracker/CreateViewingTrackerEnquiry.json")
    fun createViewingTrackerEnquiryRx(@Body request: CreateViewingTrackerEnquiryRequest): Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>

    /**
     * Takes no parameters at all, unlike the other calls.
     */
    @GET("v1/Property/ViewingTracker/Bookings.json")
    fun viewingTrackerBookingsRx(): Observable<Response<ViewingTrackerBookingsResponse>>
}
