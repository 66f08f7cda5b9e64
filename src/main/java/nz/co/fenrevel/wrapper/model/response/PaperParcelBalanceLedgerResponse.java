/*
 * Converts a BalanceLedgerResponse to and from an Android Parcel, using PaperParcel type adapters
 * for the nested transaction list and error object. writeToParcel writes the three paging
 * integers, then the nullable transaction list, two strings and the error, in a fixed order.
 * CREATOR reads the values back in exactly that order and then builds the object. A field added,
 * removed or moved on one side must be changed on the other too, or every later read picks up
 * bytes meant for a different field.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Transaction;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
/* package */ final class PaperParcelBalanceLedgerResponse {

  /**
   * Adapter for one Transaction. The list adapter below uses it for each element; nothing else
   * here uses it directly.
   */
  static final TypeAdapter<Transaction> TRANSACTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps the element adapter above, so it must stay declared after it. Each element of the list
   * goes through TRANSACTION_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<Transaction>> TRANSACTION_LIST_ADAPTER =
      new ListAdapter<>(TRANSACTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /* package */ static void writeToParcel(
      @NonNull BalanceLedgerResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // The paging counts go first as plain ints: total count, page, then page size. CREATOR reads
    // them in that order.
    dest.writeInt($this$writeToParcel.getTotalCount());
    dest.writeInt($this$writeToParcel.getPage());
    dest.writeInt($this$writeToParcel.getPageSize());
    // writeNullable records whether the list is present, so a null list survives the round trip.
    // The matching readNullable must sit at the same position in CREATOR.
    Utils.writeNullable($this$writeToParcel.getTransactions(), dest, flags,
        TRANSACTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    // The error is written last, so CREATOR must also read it last.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<BalanceLedgerResponse> CREATOR =
      new Parcelable.Creator<BalanceLedgerResponse>() {
        @Override
        public BalanceLedgerResponse createFromParcel(Parcel in) {
          int totalCount = in.readInt();
          int page = in.readInt();
          int pageSize = in.readInt();
          // Gives null when the writer marked the list absent; otherwise it gives the list rebuilt
          // element by element.
          List<Transaction> transactions = Utils.readNullable(in, TRANSACTION_LIST_ADAPTER);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);
          // The list goes to the constructor and the other fields are set afterwards. Every value
          // is read before the object exists, so the setter order does not affect parcel order.
          BalanceLedgerResponse $this$createFromParcel = new BalanceLedgerResponse(transactions);
          $this$createFromParcel.setTotalCount(totalCount);
          $this$createFromParcel.setPage(page);
          $this$createFromParcel.setPageSize(pageSize);
          $this$createFromParcel.setRequest(request);
          $this$createFromParcel.setErrorDescription(errorDescription);
          $this$createFromParcel.setError(error);
          return $this$createFromParcel;
        }

        @Override
        public BalanceLedgerResponse[] newArray(int size) {
          return new BalanceLedgerResponse[size];
        }
      };

}
