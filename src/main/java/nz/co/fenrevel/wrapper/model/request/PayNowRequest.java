/*
 * Adds purchase, delivery, contact, message, deferred-payment-token and return-details values to
 * the credit-card request it extends, each exposed through a getter. It builds a one-line text
 * form that shows the inherited password only as a mask. The delivery id, phone number and message
 * start as null, and returnListingDetails defaults to false.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PayNowRequest extends BaseCreditCardRequest {

    private String purchaseId;

  private String deliveryAddressId = null;

  private String contactPhoneNumber = null;

  /**
   * the message to seller.
   */
  private String messageToSeller = null;

  private String deferredPaymentToken;

  private boolean returnListingDetails;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public String getMessageToSeller() {
        return messageToSeller;
    }

    public String getDeferredPaymentToken() {
        return deferredPaymentToken;
    }

    public boolean isReturnListingDetails() {
        return returnListingDetails;
    }

    /**
     * Text form of the request; the password value is masked.
     */
    @Override
    public String toString() {
        final StringBuilder request = new StringBuilder();

        request.append("purchaseId='");
        request.append(getPurchaseId());
        request.append("', ");
        request.append("deliveryAddressId='");
        request.append(getDeliveryAddressId());
        request.append("', ");
        request.append("contactPhoneNumber='");
        request.append(getContactPhoneNumber());
        request.append("', ");
        request.append("messageToSeller='");
        request.append(getMessageToSeller());
        request.append("', ");
        request.append("password='");
        // A null password prints as null and any other value as four asterisks. The text therefore
        // shows only whether a password is present, never its length or content.
        request.append(getPassword() == null ? "null" : "****");
        request.append("'");
        request.append("deferredPaymentToken='");
        request.append(getDeferredPaymentToken());
        request.append("'");
        request.append("returnListingDetails='");
        request.append(isReturnListingDetails());
        request.append("'");

        return request.toString();
    }
}
