/*
 * Turns a BuyerDispute into parcel data and back; the only value carried is the dispute status, an
 * enum that may be null, set on a new instance through its setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

/**
 * Parcel codec for BuyerDispute: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelBuyerDispute {
  /**
   * One adapter instance serves both directions; it is given the enum class so that it can rebuild
   * a constant of the right type when reading.
   */
  static final TypeAdapter<BuyerDispute.DisputeStatus> DISPUTE_STATUS_ENUM_ADAPTER = new EnumAdapter<BuyerDispute.DisputeStatus>(BuyerDispute.DisputeStatus.class);

  @NonNull
  static final Parcelable.Creator<BuyerDispute> CREATOR = new Parcelable.Creator<BuyerDispute>() {
    @Override
    public BuyerDispute createFromParcel(Parcel parcel) {
      // A field added to BuyerDispute is not parcelled until both methods here read and write it
      // at the same position.
      BuyerDispute.DisputeStatus disputeStatus = Utils.readNullable(parcel, DISPUTE_STATUS_ENUM_ADAPTER);
      BuyerDispute value = new BuyerDispute();
      value.setDisputeStatus(disputeStatus);
      return value;
    }

    @Override
    public BuyerDispute[] newArray(int size) {
      return new BuyerDispute[size];
    }
  };

  static void writeToParcel(@NonNull BuyerDispute value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getDisputeStatus(), dest, flags, DISPUTE_STATUS_ENUM_ADAPTER);
  }
}
