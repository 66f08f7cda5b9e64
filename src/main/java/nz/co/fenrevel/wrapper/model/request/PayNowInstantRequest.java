/*
 * Extends the pay-now request with the listing, shipping choice, quantity, firearms-licence, age
 * and total-price values of an instant purchase. The getters expose these fields. toString joins
 * them with the inherited delivery, contact, message, return-details and payment-token values into
 * one line of name='value' pairs. Quantity and total price are held as strings, not numbers.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class PayNowInstantRequest extends PayNowRequest {

    /**
     * listingId and shippingOption are annotated non-null, and their getters carry the same
     * annotation toward callers.
     */
    @NonNull
    private String listingId;

  @NonNull
  private String shippingOption;
  private String quantity;
  private String firearmsLicence;
  private boolean isBuyerOlderThan18;
  private String totalPrice;
  private String referringSearchQueryId;
  private FullName firearmsLicenceHolder;

    @NonNull
    public String getListingId() {
        return listingId;
    }

    @NonNull
    public String getShippingOption() {
        return shippingOption;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getFirearmsLicence() {
        return firearmsLicence;
    }

    public boolean isBuyerOlderThan18() {
        return isBuyerOlderThan18;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    @NonNull
    @Override
    public String toString() {
        // Each entry is a label, the value and a closing quote; a null value appears as the text
        // null, as StringBuilder.append does for null.
        final StringBuilder request = new StringBuilder();

        request.append("listingId='");
        request.append(getListingId());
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
        request.append("shippingOption='");
        request.append(getShippingOption());
        request.append("', ");
        request.append("quantity='");
        request.append(getQuantity());
        request.append("', ");
        // The password value from the base request is masked in this text.
        request.append("password='");
        // Unlike the base class toString, this prints the same mask whether or not a password is
        // set.
        request.append("***");
        request.append("', ");
        // The label here is spelled firearmsLicense, unlike the field and getter, which use
        // firearmsLicence.
        request.append("firearmsLicense='");
        request.append(getFirearmsLicence());
        request.append("', ");
        request.append("isBuyerOlderThan18='");
        request.append(isBuyerOlderThan18());
        request.append("', ");
        request.append("totalPrice='");
        request.append(getTotalPrice());
        request.append("', ");
        request.append("returnListingDetails='");
        request.append(isReturnListingDetails());
        request.append("'");
        request.append("deferredPaymentToken='");
        request.append(getDeferredPaymentToken());
        request.append("'");

        return request.toString();
    }
}
