/*
 * Converts a BuyerPromotionResponse to and from an Android Parcel. It covers an int threshold, an
 * optional ThresholdType enum nested in the response class, a qualification flag, three strings
 * and an error object. writeToParcel sets the order and CREATOR reads the same seven values back
 * before setting them on a new instance. Both sides must stay in lockstep, since the parcel holds
 * only the values and no field names.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
/* package */ final class PaperParcelBuyerPromotionResponse {

  /**
   * Enum adapter for the ThresholdType nested inside BuyerPromotionResponse.
   */
  static final TypeAdapter<BuyerPromotionResponse.ThresholdType>
      BUYER_PROMOTION_RESPONSE__THRESHOLD_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(BuyerPromotionResponse.ThresholdType.class);

  /**
   * Adapter for the error object, which is the last value written and read.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /* package */ static void writeToParcel(
      @NonNull BuyerPromotionResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // The threshold is written first as a plain int.
    dest.writeInt($this$writeToParcel.getThreshold());
    // The threshold type may be null. writeNullable records whether it is present so that
    // readNullable can return null for it.
    Utils.writeNullable($this$writeToParcel.getThresholdType(), dest, flags,
        BUYER_PROMOTION_RESPONSE__THRESHOLD_TYPE_ENUM_ADAPTER);
    // The qualification flag is stored as 1 or 0. A buyer who qualified writes 1 and reads back
    // true.
    int tmpHasQualified = $this$writeToParcel.isHasQualified() ? 1 : 0;
    dest.writeInt(tmpHasQualified);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getQualificationMessage(),
        dest, flags);
    // The request and error description follow the qualification message in this order. CREATOR
    // reads them in the same sequence.
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<BuyerPromotionResponse> CREATOR =
      new Parcelable.Creator<BuyerPromotionResponse>() {
        @Override
        public BuyerPromotionResponse createFromParcel(Parcel in) {
          int threshold = in.readInt();
          // Gives null when the writer marked the threshold type absent; otherwise it gives the
          // enum constant.
          BuyerPromotionResponse.ThresholdType thresholdType =
              Utils.readNullable(in,
              BUYER_PROMOTION_RESPONSE__THRESHOLD_TYPE_ENUM_ADAPTER);
          // Only an exact 1 gives true.
          boolean hasQualified = in.readInt() == 1;
          String qualificationMessage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);
          // Built blank, then filled through setters once every value has been read.
          BuyerPromotionResponse $this$createFromParcel = new BuyerPromotionResponse();
          $this$createFromParcel.setThreshold(threshold);
          $this$createFromParcel.setThresholdType(thresholdType);
          $this$createFromParcel.setHasQualified(hasQualified);
          $this$createFromParcel.setQualificationMessage(qualificationMessage);
          $this$createFromParcel.setRequest(request);
          $this$createFromParcel.setErrorDescription(errorDescription);
          $this$createFromParcel.setError(error);
          return $this$createFromParcel;
        }

        @Override
        public BuyerPromotionResponse[] newArray(int size) {
          return new BuyerPromotionResponse[size];
        }
      };

}
