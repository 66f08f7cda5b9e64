/*
 * Adds shopping cart purchase details to what BaseCreditCardRequest holds: delivery address,
 * seller message, checksum, age and firearms licence data, contact phone and Ping transaction
 * details.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class ShoppingCartPurchaseRequest extends BaseCreditCardRequest {

    private int deliveryAddressId;

    private String messageToSeller;

    private String checkSum;

    private boolean returnCartItemDetails;

    private boolean isBuyerOlderThan18;

    private String firearmsLicence;

    private FullName firearmsLicenceHolder;

    private String contactPhoneNumber;

    private PingTransactionDetails pingTransactionDetails;
}
