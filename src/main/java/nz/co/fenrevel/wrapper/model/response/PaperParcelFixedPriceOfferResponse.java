/*
 * Flattens a fixed-price offer response into an Android Parcel and rebuilds it, with the static
 * writeToParcel as the writing half and CREATOR as the reading half. writeToParcel emits the
 * purchase id, the success flag, three strings and the request error in one fixed order.
 * createFromParcel reads them back in that same order and passes each through a setter on a fresh
 * instance. The order is the whole format: changing it on one side only shifts every later read
 * onto the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelFixedPriceOfferResponse {
  /**
   * Shared by the read and write paths so both encode the request error the same way; it is built
   * with no creator of its own.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FixedPriceOfferResponse> CREATOR
      = new Parcelable.Creator<FixedPriceOfferResponse>() {
    @Override public FixedPriceOfferResponse createFromParcel(Parcel source) {
      // The purchase id is an Integer that may be null, so it goes through the nullable helper,
      // which must pair with writeNullable on the write side.
      Integer purchaseId = Utils.readNullable(source, INTEGER_ADAPTER);
      // The flag is stored as an int, 1 for true and 0 for false; comparing with 1 turns a stored
      // 1 into true and a 0 into false.
      boolean _success = source.readInt() == 1;
      String description = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FixedPriceOfferResponse _instance = new FixedPriceOfferResponse();
      _instance.setPurchaseId(purchaseId);
      _instance.setSuccess(_success);
      _instance.setDescription(description);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public FixedPriceOfferResponse[] newArray(int size) {
      return new FixedPriceOfferResponse[size];
    }
  };

  static void writeToParcel(@NonNull FixedPriceOfferResponse value, @NonNull Parcel dest,
      int flags) {
    // Written first, because createFromParcel reads the purchase id before anything else.
    Utils.writeNullable(value.getPurchaseId(), dest, flags, INTEGER_ADAPTER);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
