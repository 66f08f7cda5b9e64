/*
 * Converts a ShippingPromotionQualification to and from an Android Parcel. writeToParcel emits the
 * qualifying total as a float, then the qualifying item count as an int, then the nested
 * promotion. CREATOR reads the same three values in that exact order and fills a new instance
 * through setters. Parcel data carries no field names, so both sides must stay in lockstep.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelShippingPromotionQualification {
  /**
   * Hands the nested promotion to that type's own Parcelable handling, and both directions share
   * it.
   */
  static final TypeAdapter<BuyerPromotionResponse> BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BuyerPromotionResponse>(null);

  @NonNull
  static final Parcelable.Creator<ShippingPromotionQualification> CREATOR = new Parcelable.Creator<ShippingPromotionQualification>() {
    @Override
    public ShippingPromotionQualification createFromParcel(Parcel source) {
      // The read order must mirror writeToParcel; swapping the float and int reads would
      // reinterpret the raw bytes rather than fail.
      float totalValueOfQualifyingItems = source.readFloat();
      int numberOfQualifyingItems = source.readInt();
      BuyerPromotionResponse buyerPromotionResponse = BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);

      ShippingPromotionQualification instance = new ShippingPromotionQualification();
      instance.setTotalValueOfQualifyingItems(totalValueOfQualifyingItems);
      instance.setNumberOfQualifyingItems(numberOfQualifyingItems);
      instance.setShippingPromotion(buyerPromotionResponse);

      return instance;
    }

    @Override
    public ShippingPromotionQualification[] newArray(int size) {
      // Parcelable.Creator needs this to unparcel arrays; every slot starts as null.
      return new ShippingPromotionQualification[size];
    }
  };

  static void writeToParcel(@NonNull ShippingPromotionQualification instance,
      @NonNull Parcel parcel, int flags) {
    parcel.writeFloat(instance.getTotalValueOfQualifyingItems());
    parcel.writeInt(instance.getNumberOfQualifyingItems());
    
    BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(instance.getShippingPromotion(), parcel, flags);
  }
}
