/*
 * Converts a Sale to Parcel data and back across 39 fields. writeToParcel writes each getter's
 * value in a fixed order. CREATOR reads that same sequence into locals, then builds a Sale with
 * the no-argument constructor and applies each value through a setter. The static adapters are
 * shared by every read and write. Nullable dates, enums, the buyer fee price and the tax list go
 * through Utils.readNullable/writeNullable, nested models through parcelable adapters, and
 * booleans travel as 1/0 ints. Any field added or moved on one side must go in the same position
 * on the other.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.Sale.BuyerFeeSaleStatusType;
import nz.co.fenrevel.wrapper.model.Sale.SaleStatus;
import nz.co.fenrevel.wrapper.model.Sale.SalesMethod;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelSale {

  /**
   * Dates travel through Java serialization, and every date read or written below is also wrapped
   * in Utils.readNullable/writeNullable.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<BuyerFeeSaleStatusType> SALE__BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER =
          new EnumAdapter<BuyerFeeSaleStatusType>(BuyerFeeSaleStatusType.class);

  /**
   * The parcelable adapters are built with a null argument and called directly, without the
   * readNullable wrapper used for the enums and dates.
   */
  static final TypeAdapter<BuyerFeeSale> BUYER_FEE_SALE_PARCELABLE_ADAPTER =
          new ParcelableAdapter<BuyerFeeSale>(null);

  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
          new ParcelableAdapter<DeliveryAddress>(null);

  static final TypeAdapter<SalesMethod> SALE__SALES_METHOD_ENUM_ADAPTER =
          new EnumAdapter<SalesMethod>(SalesMethod.class);

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
          new ParcelableAdapter<Member>(null);

  static final TypeAdapter<SaleStatus> SALE__SALE_STATUS_ENUM_ADAPTER =
          new EnumAdapter<SaleStatus>(SaleStatus.class);

  static final TypeAdapter<PingPaymentDetails> PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER =
          new ParcelableAdapter<PingPaymentDetails>(null);

  static final TypeAdapter<PaymentDetails> PAYMENT_DETAILS_PARCELABLE_ADAPTER =
          new ParcelableAdapter<PaymentDetails>(null);

  static final TypeAdapter<BuyerDispute> BUYER_DISPUTE_PARCELABLE_ADAPTER =
          new ParcelableAdapter<BuyerDispute>(null);

  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER =
          new ParcelableAdapter<TaxSubTotal>(null);

  /**
   * Built from the TaxSubTotal adapter declared just above. Static fields initialize top to
   * bottom, and a forward reference here would not compile, so this order has to stay. The whole
   * list is also wrapped in readNullable/writeNullable.
   */
  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER =
          new ListAdapter<>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

  @NonNull
  static final Creator<Sale> CREATOR = new Creator<Sale>() {
    @Override
    public Sale createFromParcel(Parcel source) {
      // Reads must follow writeToParcel exactly. Reading one value early or late shifts every
      // later field: for example, skipping the shippingType readInt would make selectedShipping
      // start on that int's bytes.
      String purchaseId = STRING_ADAPTER.readFromParcel(source);
      String referenceNumber = STRING_ADAPTER.readFromParcel(source);
      Date soldDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int shippingType = source.readInt();
      String selectedShipping = STRING_ADAPTER.readFromParcel(source);
      double shippingPrice = source.readDouble();
      int quantitySold = source.readInt();
      double price = source.readDouble();
      double subtotalPrice = source.readDouble();
      double totalShippingPrice = source.readDouble();
      // buyerFeePrice is a boxed Double read through readNullable, so an absent fee comes back as
      // null rather than 0.0. The other prices are primitive doubles and always occupy a slot.
      Double buyerFeePrice = Utils.readNullable(source, DOUBLE_ADAPTER);
      double totalSalePrice = source.readDouble();
      BuyerFeeSaleStatusType buyerFeeSaleStatusType =
              Utils.readNullable(source, SALE__BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER);
      BuyerFeeSale buyerFeeSale = BUYER_FEE_SALE_PARCELABLE_ADAPTER.readFromParcel(source);
      // Booleans are ints on the wire: writeToParcel stores 1 or 0, and the comparison with 1
      // turns any other value into false.
      boolean isSellerFeedback = source.readInt() == 1;
      boolean isBuyerFeedback = source.readInt() == 1;
      boolean deliveryDetailSent = source.readInt() == 1;
      DeliveryAddress deliveryAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      String messageFromBuyer = STRING_ADAPTER.readFromParcel(source);
      String paymentInstruction = STRING_ADAPTER.readFromParcel(source);
      boolean paidByCreditCard = source.readInt() == 1;
      boolean paymentPending = source.readInt() == 1;
      Date creditCardPaymentDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // orderId is a plain int with no null marker, so a value is always present in its slot.
      int orderId = source.readInt();
      SalesMethod salesMethod = Utils.readNullable(source, SALE__SALES_METHOD_ENUM_ADAPTER);
      Member buyer = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      SaleStatus saleStatus = Utils.readNullable(source, SALE__SALE_STATUS_ENUM_ADAPTER);
      boolean hasTMShipping = source.readInt() == 1;
      int TMBookingId = source.readInt();
      String TMUrlMessage = STRING_ADAPTER.readFromParcel(source);
      PingPaymentDetails pingPaymentDetails =
              PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean hasPaymentBeenReceived = source.readInt() == 1;
      Date paymentRecievedDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String paymentMethodUsed = STRING_ADAPTER.readFromParcel(source);
      PaymentDetails paymentDetails =
              PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      BuyerDispute buyerDispute = BUYER_DISPUTE_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isDeferredPaymentAvailable = source.readInt() == 1;
      String deferredPaymentId = STRING_ADAPTER.readFromParcel(source);
      List<TaxSubTotal> taxSubTotals = Utils.readNullable(source, TAX_SUB_TOTAL_LIST_ADAPTER);
      // The parcel format depends only on the read order above, not on the order of the setter
      // calls that follow.
      Sale sale = new Sale();
      sale.setPurchaseId(purchaseId);
      sale.setReferenceNumber(referenceNumber);
      sale.setSoldDate(soldDate);
      sale.setShippingType(shippingType);
      sale.setSelectedShipping(selectedShipping);
      sale.setShippingPrice(shippingPrice);
      sale.setQuantitySold(quantitySold);
      sale.setPrice(price);
      sale.setSubtotalPrice(subtotalPrice);
      sale.setTotalShippingPrice(totalShippingPrice);
      sale.setBuyerFeePrice(buyerFeePrice);
      sale.setTotalSalePrice(totalSalePrice);
      sale.setBuyerFeeSaleStatusType(buyerFeeSaleStatusType);
      sale.setBuyerFeeSale(buyerFeeSale);
      // The feedback flags read as isSellerFeedback and isBuyerFeedback feed
      // setHasSellerPlacedFeedback and setHasBuyerPlacedFeedback. writeToParcel takes them back
      // from hasSellerPlacedFeedback and hasBuyerPlacedFeedback.
      sale.setHasSellerPlacedFeedback(isSellerFeedback);
      sale.setHasBuyerPlacedFeedback(isBuyerFeedback);
      sale.setDeliveryDetailsSent(deliveryDetailSent);
      sale.setDeliveryAddress(deliveryAddress);
      sale.setMessageFromBuyer(messageFromBuyer);
      sale.setPaymentInstructions(paymentInstruction);
      sale.setHasPaidByCreditCard(paidByCreditCard);
      sale.setPaymentPending(paymentPending);
      sale.setCreditCardPaymentDate(creditCardPaymentDate);
      sale.setOrderId(orderId);
      sale.setMethod(salesMethod);
      sale.setBuyer(buyer);
      sale.setStatus(saleStatus);
      // The values read as hasTMShipping, TMBookingId and TMUrlMessage land in the
      // FenreVelShipping setters, so trace these fields by their getter/setter pair, not by the
      // local names.
      sale.setFenreVelShippingAvailable(hasTMShipping);
      sale.setFenreVelShippingBookingId(TMBookingId);
      sale.setFenreVelShippingMessage(TMUrlMessage);
      sale.setPingPaymentDetails(pingPaymentDetails);
      sale.setHasPaymentBeenReceived(hasPaymentBeenReceived);
      sale.setPaymentDate(paymentRecievedDate);
      sale.setPaymentMethodUsed(paymentMethodUsed);
      sale.setPaymentDetails(paymentDetails);
      sale.setBuyerDispute(buyerDispute);
      sale.setIsDeferredPaymentAvailable(isDeferredPaymentAvailable);
      sale.setDeferredPaymentId(deferredPaymentId);
      sale.setTaxSubTotals(taxSubTotals);
      return sale;
    }

    // Returns an array of the requested size with every slot null, as the Parcelable.Creator
    // contract requires.
    @Override
    public Sale[] newArray(int size) {
      return new Sale[size];
    }
  };

  /**
   * Writes the 39 values in the exact order createFromParcel reads them. flags are passed
   * unchanged to every adapter call.
   */
  static void writeToParcel(@NonNull Sale target, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(target.getPurchaseId(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getReferenceNumber(), dest, flags);
    Utils.writeNullable(target.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.getShippingType());
    STRING_ADAPTER.writeToParcel(target.getSelectedShipping(), dest, flags);
    dest.writeDouble(target.getShippingPrice());
    dest.writeInt(target.getQuantitySold());
    dest.writeDouble(target.getPrice());
    dest.writeDouble(target.getSubtotalPrice());
    dest.writeDouble(target.getTotalShippingPrice());
    // writeNullable puts a presence marker before the value, so a null buyer fee price still takes
    // a slot, and the reader can tell it apart from 0.0.
    Utils.writeNullable(target.getBuyerFeePrice(), dest, flags, DOUBLE_ADAPTER);
    dest.writeDouble(target.getTotalSalePrice());
    Utils.writeNullable(target.getBuyerFeeSaleStatusType(), dest, flags,
            SALE__BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER);
    BUYER_FEE_SALE_PARCELABLE_ADAPTER.writeToParcel(target.getBuyerFeeSale(), dest, flags);
    // true is written as 1 and false as 0, and createFromParcel restores them with == 1.
    dest.writeInt(target.hasSellerPlacedFeedback() ? 1 : 0);
    dest.writeInt(target.hasBuyerPlacedFeedback() ? 1 : 0);
    dest.writeInt(target.deliveryDetailsSent() ? 1 : 0);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(target.getDeliveryAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getMessageFromBuyer(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getPaymentInstructions(), dest, flags);
    dest.writeInt(target.hasPaidByCreditCard() ? 1 : 0);
    dest.writeInt(target.isPaymentPending() ? 1 : 0);
    Utils.writeNullable(target.getCreditCardPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.getOrderId());
    Utils.writeNullable(target.getMethod(), dest, flags, SALE__SALES_METHOD_ENUM_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(target.getBuyer(), dest, flags);
    Utils.writeNullable(target.getStatus(), dest, flags, SALE__SALE_STATUS_ENUM_ADAPTER);
    dest.writeInt(target.isFenreVelShippingAvailable() ? 1 : 0);
    dest.writeInt(target.getFenreVelShippingBookingId());
    STRING_ADAPTER.writeToParcel(target.getFenreVelShippingMessage(), dest, flags);
    PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(target.getPingPaymentDetails(), dest,
            flags);
    dest.writeInt(target.hasPaymentBeenReceived() ? 1 : 0);
    Utils.writeNullable(target.getPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(target.getPaymentMethodUsed(), dest, flags);
    PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(target.getPaymentDetails(), dest, flags);
    BUYER_DISPUTE_PARCELABLE_ADAPTER.writeToParcel(target.getBuyerDispute(), dest, flags);
    dest.writeInt(target.isDeferredPaymentAvailable() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(target.getDeferredPaymentId(), dest, flags);
    // The tax list is written last. A new field appended here needs its read added after the
    // taxSubTotals read.
    Utils.writeNullable(target.getTaxSubTotals(), dest, flags, TAX_SUB_TOTAL_LIST_ADAPTER);
  }
}
