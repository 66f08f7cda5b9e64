/*
 * Booking request that extends QuotesRequest with an accepted quote, pickup and delivery options,
 * contact details, an optional account top-up and a terms flag. The nested BookingRequestBuilder
 * holds copies of these values, along with address, parcel and pickup-time fields that this class
 * does not declare itself.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

/**
 * Class representing a booking request
 */
@Instrumented
public class BookingRequest extends QuotesRequest {
    @NonNull private AcceptedQuote acceptedQuote;
    private boolean isUnattendedPickup;
    private boolean willPrintLabel;
    private String pickupInstructions;
    private String deliveryInstructions;
    private String originContactPhone;
    private String bookingName;
    private TopUpAccountRequest topUpAccountRequest;
    private boolean hasAgreedWithTerms;

    @Instrumented
    public static class BookingRequestBuilder {
        private AcceptedQuote acceptedQuote;
        private Integer originAddressId;
        private DeliveryAddress destinationAddress;
        private List<Parcel> parcels;
        /**
         * Boolean fields here are boxed, so null can mark an option left unset, while the
         * request's primitive flags can only be true or false.
         */
        private Boolean isUnattendedPickup;
        private Date minimumPickupTime;
        private Date maximumPickupTime;
        private Boolean willPrintLabel;
        private String pickupInstructions;
        private String deliveryInstructions;
        private String originContactPhone;
        private String bookingName;
        private Boolean hasAgreedWithTerms;
        private TopUpAccountRequest topUpAccountRequest;
    }
}
