/*
 * Writes a CountrySuggestion to a Parcel as its int id followed by the name and code strings.
 * CREATOR reads those three values in the same order and hands them to the three-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCountrySuggestion {

    @NonNull
    static final Parcelable.Creator<CountrySuggestion> CREATOR = new Parcelable.Creator<CountrySuggestion>() {
        @Override
        public CountrySuggestion createFromParcel(Parcel source) {
            // The id is a raw int read first because writeToParcel writes it first; no null marker
            // is involved since it is a primitive.
            int countryId =
                    source.readInt();
            String name =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String code =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            CountrySuggestion value = new CountrySuggestion(countryId, name, code);
            return value;
        }

        @Override
        public CountrySuggestion[] newArray(int size) {
            return new CountrySuggestion[size];
        }
    };

    static void writeToParcel(@NonNull CountrySuggestion value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getCountryId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCode(), dest, flags);
    }
}
