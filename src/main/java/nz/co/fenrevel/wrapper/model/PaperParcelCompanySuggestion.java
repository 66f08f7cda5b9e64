/*
 * Converts a CompanySuggestion to and from a Parcel as an int companyId followed by the name,
 * country and city strings. It rebuilds the object through the four-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCompanySuggestion {

  @NonNull
  static final Parcelable.Creator<CompanySuggestion> CREATOR = new Parcelable.Creator<CompanySuggestion>() {
    @Override
    public CompanySuggestion createFromParcel(Parcel parcel) {
      int companyId = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The three strings share one type. The order name, country, city must therefore match both
      // the writer and the constructor's parameters, because a mismatch would compile and silently
      // swap values.
      String country = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new nz.co.fenrevel.wrapper.model.CompanySuggestion(companyId, name, country, city);
    }

    @Override
    public CompanySuggestion[] newArray(int size) {
      return new CompanySuggestion[size];
    }
  };

  static void writeToParcel(@NonNull final CompanySuggestion value, @NonNull final Parcel parcel,
      final int flags) {
    parcel.writeInt(value.getCompanyId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), parcel, flags);
  }
}
