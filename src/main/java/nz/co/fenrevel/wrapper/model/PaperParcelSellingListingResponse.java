/*
 * Flattens a SellingListingResponse into a Parcel and rebuilds it, pairing writeToParcel with
 * CREATOR.createFromParcel over one fixed field sequence. Both directions share the two static
 * parcelable adapters, one for feeItems and one for error. The Parcel holds no field names, so the
 * read order must match the write order exactly.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSellingListingResponse {

  /**
   * Handles feeItems in both directions. It is called directly rather than through a nullable
   * wrapper.
   */
  static final TypeAdapter<MemberLedger> MEMBER_LEDGER_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberLedger>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<SellingListingResponse> CREATOR = new Parcelable.Creator<SellingListingResponse>() {
    @Override
    public SellingListingResponse createFromParcel(Parcel parcel) {
      TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
      // Strings are read by STRING_ADAPTER with no readNullable wrapper, the same form
      // writeToParcel uses.
      String listingId = nillableStringAdapter.readFromParcel(parcel);
      double totalCost = parcel.readDouble();
      // insufficientBalance and success travel as ints. 1 reads as true; any other value reads as
      // false.
      boolean insufficientBalance = parcel.readInt() == 1;
      MemberLedger feeItems = MEMBER_LEDGER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean success = parcel.readInt() == 1;
      String description = nillableStringAdapter.readFromParcel(parcel);
      String request = nillableStringAdapter.readFromParcel(parcel);
      String errorDescription = nillableStringAdapter.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      // Filled through setters after every read is done, so only the read order above must match
      // writeToParcel.
      SellingListingResponse value = new SellingListingResponse();
      value.setListingId(listingId);
      value.setTotalCost(totalCost);
      value.setInsufficientBalance(insufficientBalance);
      value.setFeeItems(feeItems);
      value.setSuccess(success);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public SellingListingResponse[] newArray(int size) {
      return new SellingListingResponse[size];
    }
  };

  /**
   * Writes in the order createFromParcel reads: listing id, cost, balance flag, fee items, success
   * flag, then the description, request and error values. The flags argument reaches only the
   * adapter calls.
   */
  static void writeToParcel(@NonNull SellingListingResponse value, @NonNull Parcel parcel,
      int flags) {
    TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
    nillableStringAdapter.writeToParcel(value.getListingId(), parcel, flags);
    parcel.writeDouble(value.getTotalCost());
    parcel.writeInt(value.isInsufficientBalance() ? 1 : 0);
    MEMBER_LEDGER_PARCELABLE_ADAPTER.writeToParcel(value.getFeeItems(), parcel, flags);
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    nillableStringAdapter.writeToParcel(value.getDescription(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getRequest(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
