/*
 * Writes a SalaryValueListResponse to an Android Parcel as a nullable list of SalaryValue, then
 * the request and errorDescription strings, then a RequestError. CREATOR reads them in that order,
 * passes the list to the constructor and sets the other three through setters afterwards.
 * writeToParcel emits the same sequence, so the two methods must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSalaryValueListResponse {
  /**
   * Element adapter for the list below, built with a null creator rather than the CREATOR declared
   * in PaperParcelSalaryValue.
   */
  static final TypeAdapter<SalaryValue> SALARY_VALUE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<SalaryValue>> SALARY_VALUE_LIST_ADAPTER = new ListAdapter<>(SALARY_VALUE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<SalaryValueListResponse> CREATOR = new Parcelable.Creator<SalaryValueListResponse>() {
    @Override
    public SalaryValueListResponse createFromParcel(Parcel source) {
      // readNullable pairs with writeNullable in writeToParcel, so a null results list is carried
      // through both sides.
      List<SalaryValue> results = Utils.readNullable(source, SALARY_VALUE_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Only the list goes to the constructor. The other three values are set afterwards, which is
      // why all four are read before the object exists.
      SalaryValueListResponse object_ = new SalaryValueListResponse(results);
      object_.setRequest(request);
      object_.setErrorDescription(errorDescription);
      object_.setError(error);
      return object_;
    }

    @Override
    public SalaryValueListResponse[] newArray(int size) {
      return new SalaryValueListResponse[size];
    }
  };

  /**
   * Must mirror createFromParcel exactly. The two strings are told apart only by position, with
   * request before errorDescription.
   */
  static void writeToParcel(@NonNull SalaryValueListResponse value_, @NonNull Parcel dest,
      int flags) {
    Utils.writeNullable(value_.getResults(), dest, flags, SALARY_VALUE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value_.getError(), dest, flags);
  }
}
