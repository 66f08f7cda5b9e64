/*
 * Writes a SubscriptionDetails into a Parcel as two ints, two Dates and a LoyaltyProduct, and
 * CREATOR reads them back in that order. It then passes all five values to the SubscriptionDetails
 * constructor. The adapter fields are created once when the class loads and are reused on every
 * call. Both Dates travel through Java serialization, while the LoyaltyProduct travels as a
 * Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelSubscriptionDetails {
  /**
   * Serializes each Date through Java serialization; subscribedAt and expiresAt share this one
   * instance.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * Built with a null creator, so this adapter is not handed LoyaltyProduct's CREATOR.
   */
  static final TypeAdapter<LoyaltyProduct> LOYALTY_PRODUCT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static void writeToParcel(@NonNull SubscriptionDetails value, @NonNull Parcel dest, int flags) {
    // The reader takes the first readInt as id and the second as status, so swapping these two
    // writes would quietly swap the values.
    dest.writeInt(value.getId());
    dest.writeInt(value.getStatus());
    TypeAdapter<Date> _subscribedAt_adapter = DATE_SERIALIZABLE_ADAPTER;
    _subscribedAt_adapter.writeToParcel(value.getSubscribedAt(), dest, flags);
    TypeAdapter<Date> _expiresAt_adapter = DATE_SERIALIZABLE_ADAPTER;
    _expiresAt_adapter.writeToParcel(value.getExpiresAt(), dest, flags);
    TypeAdapter<LoyaltyProduct> _loyaltyProduct_adapter = LOYALTY_PRODUCT_PARCELABLE_ADAPTER;
    _loyaltyProduct_adapter.writeToParcel(value.getLoyaltyProduct(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SubscriptionDetails> CREATOR = new Parcelable.Creator<SubscriptionDetails>() {
    @Override
    public SubscriptionDetails createFromParcel(Parcel source) {
      final int id = source.readInt();
      final int status = source.readInt();
      final TypeAdapter<Date> _adapter;
      final Date subscribedAt;
      final Date expiresAt;
      final LoyaltyProduct loyaltyProduct;
      _adapter = DATE_SERIALIZABLE_ADAPTER;
      subscribedAt = _adapter.readFromParcel(source);
      expiresAt = _adapter.readFromParcel(source);
      loyaltyProduct = LOYALTY_PRODUCT_PARCELABLE_ADAPTER.readFromParcel(source);
      // The arguments are positional. The two ints and the two Dates share types, so putting them
      // in the wrong order would still compile but would mix up the values.
      return new SubscriptionDetails(
          id,
          status,
          subscribedAt,
          expiresAt,
          loyaltyProduct
      );
    }

    @Override
    public SubscriptionDetails[] newArray(int size) {
      return new SubscriptionDetails[size];
    }
  };
}
