/*
 * Converts a CalculatorOptionsResponse to and from an Android Parcel. It holds two nullable lists,
 * a description and a status code. writeToParcel writes the courier filters, pickup regions,
 * description and status code in that order, and CREATOR reads them back the same way. Each list
 * is read only after the element count and items for the previous list have been fully consumed,
 * so the two orders must match.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
/* package */ final class PaperParcelCalculatorOptionsResponse {

  /**
   * Element adapter for courier filters, passed a null creator.
   */
  static final TypeAdapter<CourierFilter> COURIER_FILTER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<CourierFilter>> COURIER_FILTER_LIST_ADAPTER =
      new ListAdapter<>(COURIER_FILTER_PARCELABLE_ADAPTER);

  /**
   * Unlike the courier filter adapter, this one is given PickupRegion.CREATOR directly.
   */
  static final TypeAdapter<PickupRegion> PICKUP_REGION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(PickupRegion.CREATOR);

  /**
   * Wraps the pickup region element adapter, so it must stay declared after it.
   */
  static final TypeAdapter<List<PickupRegion>> PICKUP_REGION_LIST_ADAPTER =
      new ListAdapter<>(PICKUP_REGION_PARCELABLE_ADAPTER);

  /* package */ static void writeToParcel(
      @NonNull CalculatorOptionsResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // Courier filters come first and may be null. writeNullable records whether the list is
    // present.
    Utils.writeNullable($this$writeToParcel.getCourierFilters(), dest, flags,
        COURIER_FILTER_LIST_ADAPTER);
    // The pickup regions follow with the same nullable handling.
    Utils.writeNullable($this$writeToParcel.getPickupRegions(), dest, flags,
        PICKUP_REGION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDescription(), dest, flags);
    // The status code is the last value written.
    dest.writeInt($this$writeToParcel.getStatusCode());
  }

  @NonNull
  /* package */ static final Parcelable.Creator<CalculatorOptionsResponse> CREATOR =
      new Parcelable.Creator<CalculatorOptionsResponse>() {
        @Override
        public CalculatorOptionsResponse createFromParcel(Parcel in) {
          // Each readNullable gives null for a list the writer marked absent; otherwise it gives
          // the rebuilt list.
          List<CourierFilter> courierFilters = Utils.readNullable(in, COURIER_FILTER_LIST_ADAPTER);
          List<PickupRegion> pickupRegions = Utils.readNullable(in, PICKUP_REGION_LIST_ADAPTER);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          int statusCode = in.readInt();
          // Built blank, then filled through setters after all four values have been read.
          CalculatorOptionsResponse $this$createFromParcel = new CalculatorOptionsResponse();
          $this$createFromParcel.setCourierFilters(courierFilters);
          $this$createFromParcel.setPickupRegions(pickupRegions);
          $this$createFromParcel.setDescription(description);
          $this$createFromParcel.setStatusCode(statusCode);
          return $this$createFromParcel;
        }

        @Override
        public CalculatorOptionsResponse[] newArray(int size) {
          return new CalculatorOptionsResponse[size];
        }
      };

}
