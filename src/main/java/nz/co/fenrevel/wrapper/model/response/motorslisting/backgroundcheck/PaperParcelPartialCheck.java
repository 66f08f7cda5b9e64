/*
 * Uses the same parcel scheme as for the full check, minus the money-owing flag: the enum, two
 * booleans as ints, a nullable date, then three strings. The read order must mirror the write
 * order exactly. Because this layout differs from the full check's, a parcel written by one
 * creator cannot be read by the other.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPartialCheck {

    /**
     * A shared enum adapter writes and reads the import status.
     */
    static final TypeAdapter<ImportStatus> IMPORT_STATUS_ENUM_ADAPTER =
            new EnumAdapter<>(ImportStatus.class);

    /**
     * The date is written as a serializable object and wrapped as nullable, since generatedAt may
     * be unset.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
            new SerializableAdapter<>();

    @NonNull
    static final Parcelable.Creator<PartialCheck> CREATOR = new Parcelable.Creator<PartialCheck>() {
        @Override
        public PartialCheck createFromParcel(final Parcel in) {
            final ImportStatus _importStatus = IMPORT_STATUS_ENUM_ADAPTER.readFromParcel(in);
            // Reads the reregistered flag and then the stolen flag, in the order they were
            // written; 1 means true and anything else means false.
            final boolean _reregistered = in.readInt() == 1;
            final boolean _reportedStolen = in.readInt() == 1;
            final Date _generatedAt = Utils.<Date>readNullable(in,
                    DATE_SERIALIZABLE_ADAPTER);
            final String _motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final String _numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final String _vin = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The object is created only after every field has been read, then filled through its
            // setters.
            final PartialCheck _result = new PartialCheck();
            _result.setImportStatus(_importStatus);
            _result.setReregistered(_reregistered);
            _result.setReportedStolen(_reportedStolen);
            _result.setGeneratedAt(_generatedAt);
            _result.setMotorWebUrl(_motorWebUrl);
            _result.setNumberPlate(_numberPlate);
            _result.setVin(_vin);
            return _result;
        }

        @Override
        public PartialCheck[] newArray(final int size) {
            return new PartialCheck[size];
        }
    };

    static void writeToParcel(@NonNull final PartialCheck value, @NonNull final Parcel dest,
                              final int flags) {
        IMPORT_STATUS_ENUM_ADAPTER.writeToParcel(value.getImportStatus(), dest, flags);
        // Writes 1 or 0 for each flag; this variant writes no money-owing flag.
        dest.writeInt(value.getReregistered() ? 1 : 0);
        dest.writeInt(value.getReportedStolen() ? 1 : 0);
        Utils.writeNullable(value.getGeneratedAt(), dest, flags,
                DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest,
                flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumberPlate(), dest,
                flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVin(), dest, flags);
    }
}
