/*
 * Writes a FullCheck to an Android Parcel and reads it back field by field in one fixed order: the
 * enum, three booleans as ints, a nullable date, then three strings. The CREATOR and writeToParcel
 * must stay in step, because adding, removing or reordering a field on one side only shifts every
 * later read. The adapters are static instances shared by every parcel.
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

final class PaperParcelFullCheck {

    /**
     * One adapter both writes the enum and reads it back as the same constant.
     */
    static final TypeAdapter<ImportStatus> IMPORT_STATUS_ENUM_ADAPTER =
            new EnumAdapter<>(ImportStatus.class);

    /**
     * The date travels as a serialized object, wrapped by writeNullable so that an unset
     * generatedAt survives.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
            new SerializableAdapter<>();

    @NonNull
    static final Parcelable.Creator<FullCheck> CREATOR = new Parcelable.Creator<FullCheck>() {
        @Override
        public FullCheck createFromParcel(final Parcel in) {
            final ImportStatus _importStatus = IMPORT_STATUS_ENUM_ADAPTER.readFromParcel(in);
            // Booleans travel as ints: 1 reads as true, and any other value, including 0, reads as
            // false.
            final boolean _reregistered = in.readInt() == 1;
            final boolean _reportedStolen = in.readInt() == 1;
            final boolean _moneyOwing = in.readInt() == 1;
            // Pairs with writeNullable on the write side, so a null generatedAt comes back as
            // null.
            final Date _generatedAt = Utils.<Date>readNullable(in,
                    DATE_SERIALIZABLE_ADAPTER);
            final String _motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final String _numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            final String _vin = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The object is built with the no-arg constructor and then filled through setters, so
            // every parcelled field needs a setter.
            final FullCheck _result = new FullCheck();
            _result.setImportStatus(_importStatus);
            _result.setReregistered(_reregistered);
            _result.setReportedStolen(_reportedStolen);
            _result.setMoneyOwing(_moneyOwing);
            _result.setGeneratedAt(_generatedAt);
            _result.setMotorWebUrl(_motorWebUrl);
            _result.setNumberPlate(_numberPlate);
            _result.setVin(_vin);
            return _result;
        }

        @Override
        public FullCheck[] newArray(final int size) {
            return new FullCheck[size];
        }
    };

    static void writeToParcel(@NonNull final FullCheck value, @NonNull final Parcel dest,
                              final int flags) {
        IMPORT_STATUS_ENUM_ADAPTER.writeToParcel(value.getImportStatus(), dest, flags);
        // true is written as 1 and false as 0, which matches the == 1 test on read.
        dest.writeInt(value.getReregistered() ? 1 : 0);
        dest.writeInt(value.getReportedStolen() ? 1 : 0);
        dest.writeInt(value.getMoneyOwing() ? 1 : 0);
        Utils.writeNullable(value.getGeneratedAt(), dest, flags,
                DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest,
                flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumberPlate(), dest,
                flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVin(), dest, flags);
    }
}
