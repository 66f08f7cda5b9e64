/*
 * Converts a BidResponse to and from an Android Parcel. Flags are written as ints, the minimum
 * next bid as a double, and the listing and error go through parcelable adapters. CREATOR reads
 * the eleven values in the same order writeToParcel writes them, then fills a new BidResponse
 * through its setters. The read sequence has to mirror the write sequence field for field, because
 * the parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
/* package */ final class PaperParcelBidResponse {

  /**
   * Adapter for the nested Listing, used at the same spot in both the write and the read.
   */
  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /* package */ static void writeToParcel(
      @NonNull BidResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // Each boolean is stored as an int, 1 for true and 0 for false. CREATOR turns it back by
    // comparing with 1.
    int tmpIsTooHigh = $this$writeToParcel.isTooHigh() ? 1 : 0;
    dest.writeInt(tmpIsTooHigh);
    int tmpIsTooLow = $this$writeToParcel.isTooLow() ? 1 : 0;
    dest.writeInt(tmpIsTooLow);
    int tmpIsReserveMet = $this$writeToParcel.isReserveMet() ? 1 : 0;
    dest.writeInt(tmpIsReserveMet);
    // The minimum next bid is a double, so it must be read with readDouble. Reading it as an int
    // would shift every field after it.
    dest.writeDouble($this$writeToParcel.getMinimumNextBid());
    dest.writeInt($this$writeToParcel.getStatusCode());
    // The listing sits between the status code and the success flag. This position has to match
    // the read in CREATOR.
    LISTING_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getListing(), dest, flags);
    int tmpIsSuccess = $this$writeToParcel.isSuccess() ? 1 : 0;
    dest.writeInt(tmpIsSuccess);
    // The three strings are written in the order description, request, error description. CREATOR
    // reads them in that same order.
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<BidResponse> CREATOR =
      new Parcelable.Creator<BidResponse>() {
        @Override
        public BidResponse createFromParcel(Parcel in) {
          // Only an exact 1 gives true. For example, a bid flagged too high writes 1 and reads
          // back true, while 0 or any other int reads back false.
          boolean isTooHigh = in.readInt() == 1;
          boolean isTooLow = in.readInt() == 1;
          boolean isReserveMet = in.readInt() == 1;
          double minimumNextBid = in.readDouble();
          int statusCode = in.readInt();
          Listing listing = LISTING_PARCELABLE_ADAPTER.readFromParcel(in);
          boolean isSuccess = in.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);
          // Built empty with the no-argument constructor, then filled. Only the parcel order
          // matters; the order of the setters does not.
          BidResponse $this$createFromParcel = new BidResponse();
          $this$createFromParcel.setIsTooHigh(isTooHigh);
          $this$createFromParcel.setIsTooLow(isTooLow);
          $this$createFromParcel.setIsReserveMet(isReserveMet);
          $this$createFromParcel.setMinimumNextBid(minimumNextBid);
          $this$createFromParcel.setStatusCode(statusCode);
          $this$createFromParcel.setListing(listing);
          // The flag read as isSuccess is stored through setSuccess.
          $this$createFromParcel.setSuccess(isSuccess);
          $this$createFromParcel.setDescription(description);
          $this$createFromParcel.setRequest(request);
          $this$createFromParcel.setErrorDescription(errorDescription);
          $this$createFromParcel.setError(error);
          return $this$createFromParcel;
        }

        @Override
        public BidResponse[] newArray(int size) {
          return new BidResponse[size];
        }
      };

}
