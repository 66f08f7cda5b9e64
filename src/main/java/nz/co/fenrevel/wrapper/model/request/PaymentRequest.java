/*
 * Mutable holder for the values of a purchase payment: listing and purchase ids, shipping,
 * quantity, delivery and contact details, amount, password, firearms-licence details, age
 * confirmation and optional wallet transaction details. Each field has a plain getter and setter.
 * It is Parcelable, with both directions handed to PaperParcelPaymentRequest: writeToParcel calls
 * its static writer and CREATOR is its creator. The parcel layout is therefore defined in that one
 * class.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class PaymentRequest implements Parcelable {
  private String listingId;
  private String purchaseId;
  private String shippingOption;
  /**
   * Boxed, so quantity may be null when unset; unboxing a null into an int throws
   * NullPointerException.
   */
  private Integer quantity;
  private String deliveryAddressId;
  private String contactPhoneNumber;
  private String messageToSeller;
  private String totalAmount;
  private String password;
  private String firearmsLicence;
  /**
   * Boxed Boolean, so null means unset, distinct from false. isBuyerOlderThan18 returns it
   * unchanged, so using the result as a plain boolean throws NullPointerException when it was
   * never set.
   */
  private Boolean isBuyerOlderThan18;
  private PingTransactionDetails pingTransactionDetails;
  /**
   * Primitive, so it reads as false until set.
   */
  private boolean returnListingDetails;
  private String referringSearchQueryId;
  private FullName firearmsLicenceHolder;

  public String getListingId() {
    return listingId;
  }

  public void setListingId(String listingId) {
    this.listingId = listingId;
  }

  public String getPurchaseId() {
    return purchaseId;
  }

  public void setPurchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
  }

  public String getShippingOption() {
    return shippingOption;
  }

  public void setShippingOption(String shippingOption) {
    this.shippingOption = shippingOption;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public String getDeliveryAddressId() {
    return deliveryAddressId;
  }

  public void setDeliveryAddressId(String deliveryAddressId) {
    this.deliveryAddressId = deliveryAddressId;
  }

  public String getContactPhoneNumber() {
    return contactPhoneNumber;
  }

  public void setContactPhoneNumber(String contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
  }

  public String getMessageToSeller() {
    return messageToSeller;
  }

  public void setMessageToSeller(String messageToSeller) {
    this.messageToSeller = messageToSeller;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getFirearmsLicence() {
    return firearmsLicence;
  }

  public void setFirearmsLicence(String firearmsLicence) {
    this.firearmsLicence = firearmsLicence;
  }

  public FullName getFirearmsLicenceHolder() {
    return firearmsLicenceHolder;
  }

  public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
    this.firearmsLicenceHolder = firearmsLicenceHolder;
  }

  public Boolean isBuyerOlderThan18() {
    return isBuyerOlderThan18;
  }

  public void setIsBuyerOlderThan18(Boolean isBuyerOlderThan18) {
    this.isBuyerOlderThan18 = isBuyerOlderThan18;
  }

  public PingTransactionDetails getPingTransactionDetails() {
    return pingTransactionDetails;
  }

  public void setPingTransactionDetails(PingTransactionDetails pingTransactionDetails) {
    this.pingTransactionDetails = pingTransactionDetails;
  }

  public boolean isReturnListingDetails() {
    return returnListingDetails;
  }

  public void setReturnListingDetails(boolean returnListingDetails) {
    this.returnListingDetails = returnListingDetails;
  }

  public String getReferringSearchQueryId() {
    return referringSearchQueryId;
  }

  public void setReferringSearchQueryId(String referringSearchQueryId) {
    this.referringSearchQueryId = referringSearchQueryId;
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcelled content holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All field writes happen in PaperParcelPaymentRequest, and its write order must match what
    // its CREATOR reads back.
    PaperParcelPaymentRequest.writeToParcel(this, dest, flags);
  }

  public static final Creator<PaymentRequest> CREATOR = PaperParcelPaymentRequest.CREATOR;
}
