/*
 * Parcels a ShippingGenericResponse as its description string followed by its status code int.
 * CREATOR reads the two back in that order and applies them through setters on a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelShippingGenericResponse {


  @NonNull
  static final Parcelable.Creator<ShippingGenericResponse> CREATOR =
      new Parcelable.Creator<ShippingGenericResponse>() {

        @Override
        public ShippingGenericResponse createFromParcel(Parcel source) {
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // statusCode is a plain int with no null case. For example, a status of 404 is written
          // and read back as the single int 404.
          int statusCode = source.readInt();
          ShippingGenericResponse target = new ShippingGenericResponse();
          target.setDescription(description);
          target.setStatusCode(statusCode);
          return target;
        }

        @Override
        public ShippingGenericResponse[] newArray(int size) {
          return new ShippingGenericResponse[size];
        }
      };

  static void writeToParcel(@NonNull ShippingGenericResponse value, @NonNull Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
