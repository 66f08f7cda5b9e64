/*
 * Parcels AttributeSuggestion as name and value strings followed by an int rank. CREATOR reads the
 * three values in the order writeToParcel wrote them and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAttributeSuggestion {

    static final Parcelable.Creator<AttributeSuggestion> CREATOR
            = new Parcelable.Creator<AttributeSuggestion>() {

        @Override
        public AttributeSuggestion createFromParcel(Parcel source) {
            TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
            String name = STRING_ADAPTER.readFromParcel(source);
            String value = STRING_ADAPTER.readFromParcel(source);
            // Rank is a raw int written after the two strings, so it must be read last. Unlike the
            // strings, it goes through readInt rather than the string adapter.
            int rank = source.readInt();

            AttributeSuggestion value_ = new AttributeSuggestion();
            value_.setName(name);
            value_.setValue(value);
            value_.setRank(rank);

            return value_;
        }

        @Override
        public AttributeSuggestion[] newArray(int size) {
            return new AttributeSuggestion[size];
        }

    };

    static void writeToParcel(AttributeSuggestion value, Parcel dest, int flags) {
        TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
        STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
        // Written last, so that it lines up with the readInt in CREATOR.
        dest.writeInt(value.getRank());
    }

}
