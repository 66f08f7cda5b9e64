/*
 * Parcels a NoCheck as one string holding its URL, and the CREATOR rebuilds it by reading that one
 * string back.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelNoCheck {

    @NonNull
    static final Parcelable.Creator<NoCheck> CREATOR = new Parcelable.Creator<NoCheck>() {
        @Override
        public NoCheck createFromParcel(final Parcel in) {
            // This is the only value writeToParcel puts in the parcel, so both sides must change
            // together.
            final String _motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final NoCheck _result = new NoCheck();
            _result.setMotorWebUrl(_motorWebUrl);
            return _result;
        }

        @Override
        public NoCheck[] newArray(final int size) {
            return new NoCheck[size];
        }
    };

    static void writeToParcel(@NonNull final NoCheck value, @NonNull final Parcel dest,
                              final int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest,
                flags);
    }
}
