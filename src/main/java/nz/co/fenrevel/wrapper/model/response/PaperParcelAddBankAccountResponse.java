/*
 * Moves AddBankAccountResponse in and out of a Parcel. writeToParcel writes a FundSource, a
 * success flag, three strings and a RequestError, and the CREATOR reads them in that order to
 * rebuild an instance. Each value is read by position, so swapping two writes would hand one
 * field's bytes to another.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FundSource;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAddBankAccountResponse {

  /**
   * Handles the bank account as a nested Parcelable, and is kept static so both directions use one
   * adapter.
   */
  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSource>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddBankAccountResponse> CREATOR = new Parcelable.Creator<AddBankAccountResponse>() {
    @Override
    public AddBankAccountResponse createFromParcel(Parcel source) {
      FundSource bankAccount;
      bankAccount = FUND_SOURCE_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean success;
      success = source.readInt() == 1;
      String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AddBankAccountResponse instance = new AddBankAccountResponse();
      // The bank account is set on the field directly rather than through a setter. This matches
      // writeToParcel, which reads the same field, and both rely on being in the same package.
      instance.bankAccount = bankAccount;
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddBankAccountResponse[] newArray(int size) {
      return new AddBankAccountResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddBankAccountResponse target, @NonNull Parcel dest, int flags) {
    FUND_SOURCE_PARCELABLE_ADAPTER.writeToParcel(target.bankAccount, dest, flags);
    // Booleans go out as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
