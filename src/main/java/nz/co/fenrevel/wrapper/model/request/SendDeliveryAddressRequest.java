/*
 * Carries a purchase's delivery address id, a contact phone, a note to the seller and a
 * listing-details flag.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SendDeliveryAddressRequest {

    private Integer deliveryAddressId;

    private String contactPhoneNumber;

    private String messageToSeller;

    private boolean returnListingDetails;

    private Integer purchaseId;

}
