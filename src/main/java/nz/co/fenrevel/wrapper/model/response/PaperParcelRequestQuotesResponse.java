/*
 * Writes a RequestQuotesResponse to an Android Parcel as seven positional values and rebuilds it
 * through CREATOR. CREATOR reads the values in the order writeToParcel wrote them, then applies
 * each through a setter on a no-argument instance. The success flag travels as an int, the balance
 * as a float and the quotes list through a nullable list adapter, while origin and destination
 * share one DeliveryAddress adapter.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Quote;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelRequestQuotesResponse {
  static final TypeAdapter<Quote> QUOTE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Quote>> QUOTE_LIST_ADAPTER = new ListAdapter<>(QUOTE_PARCELABLE_ADAPTER);

  /**
   * One adapter serves both origin and destination; the two are told apart only by position, with
   * origin first.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<RequestQuotesResponse> CREATOR = new Parcelable.Creator<RequestQuotesResponse>() {
    @Override
    public RequestQuotesResponse createFromParcel(Parcel source) {
      // The boolean travels as an int: writeToParcel stores 1 for true and 0 for false. This test
      // maps only 1 back to true, so any other stored int, for example 2, would read as false.
      boolean success = source.readInt() == 1;
      float accountBalance = source.readFloat();
      List<Quote> quotes = Utils.readNullable(source, QUOTE_LIST_ADAPTER);
      DeliveryAddress origin = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      DeliveryAddress destination = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int statusCode = source.readInt();
      // All seven values are already consumed from the parcel before the instance exists, so the
      // setter calls below touch only the new object.
      RequestQuotesResponse object_ = new RequestQuotesResponse();
      object_.setSuccess(success);
      object_.setAccountBalance(accountBalance);
      object_.setQuotes(quotes);
      object_.setOrigin(origin);
      object_.setDestination(destination);
      object_.setDescription(description);
      object_.setStatusCode(statusCode);
      return object_;
    }

    @Override
    public RequestQuotesResponse[] newArray(int size) {
      return new RequestQuotesResponse[size];
    }
  };

  /**
   * Must write in the same order createFromParcel reads: flag, balance, quotes, origin,
   * destination, description, statusCode.
   */
  static void writeToParcel(@NonNull RequestQuotesResponse value_, @NonNull Parcel dest, int flags) {
    dest.writeInt((value_.isSuccess()) ? 1 : 0);
    dest.writeFloat(value_.getAccountBalance());
    Utils.writeNullable(value_.getQuotes(), dest, flags, QUOTE_LIST_ADAPTER);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value_.getOrigin(), dest, flags);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value_.getDestination(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getDescription(), dest, flags);
    dest.writeInt(value_.getStatusCode());
  }
}
