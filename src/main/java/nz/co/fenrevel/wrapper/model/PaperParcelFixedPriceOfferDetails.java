/*
 * Parcels a FixedPriceOfferDetails. writeToParcel writes the price, expiry date, quantity and
 * recipients in that order, and CREATOR reads them back in the same order into a new instance
 * filled through setters. The expiry date and the recipient list may be null and use the nullable
 * read/write pair. The two numeric fields are always written as plain primitives.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFixedPriceOfferDetails {

  /**
   * Dates are carried with Java serialization through this adapter.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<java.util.Date>();

  static final TypeAdapter<FixedPriceOfferRecipient> FIXED_PRICE_OFFER_RECIPIENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FixedPriceOfferRecipient>(null);

  /**
   * Built from the recipient adapter above. Static fields initialise in source order, so that
   * adapter must stay declared first, or this list adapter would receive null.
   */
  static final TypeAdapter<List<FixedPriceOfferRecipient>> FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER =
      new ListAdapter<FixedPriceOfferRecipient>(FIXED_PRICE_OFFER_RECIPIENT_PARCELABLE_ADAPTER);

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FixedPriceOfferDetails> CREATOR = new Parcelable.Creator<FixedPriceOfferDetails>() {
    @Override public FixedPriceOfferDetails createFromParcel(Parcel source) {
      double offerPrice = source.readDouble();
      java.util.Date offerExpiryDate =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int quantity = source.readInt();
      // Each recipient in the list is read with the recipient Parcelable adapter, after the
      // presence marker for the whole list has been checked.
      List<FixedPriceOfferRecipient> recipients =
          Utils.readNullable(source, FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER);

      FixedPriceOfferDetails offerDetails = new FixedPriceOfferDetails();
      offerDetails.setOfferPrice(offerPrice);
      offerDetails.setOfferExpiryDate(offerExpiryDate);
      offerDetails.setQuantity(quantity);
      offerDetails.setRecipients(recipients);

      return offerDetails;
    }

    @Override
    public FixedPriceOfferDetails[] newArray(int i) {
      return new FixedPriceOfferDetails[i];
    }
  };

  /**
   * Must stay the mirror image of createFromParcel, writing the same four values in the same
   * order.
   */
  static void writeToParcel(@NonNull FixedPriceOfferDetails value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.getOfferPrice());
    Utils.writeNullable(value.getOfferExpiryDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getQuantity());
    Utils.writeNullable(value.getRecipients(), dest, flags, FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER);
  }

}
