/*
 * Reads and writes each CarSellDuration form to an Android Parcel as a leading int tag followed by
 * that form's single field. writeToParcel picks the tag by testing the value's concrete class, and
 * the CREATOR switches on the same tag to build and fill the matching subclass, so both methods
 * must agree on every tag. Subclasses reach this code through the base class's writeToParcel and
 * CREATOR.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelCarSellDuration {

    /**
     * Dates go through Java serialization rather than as a plain number.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    @NonNull
    static final Parcelable.Creator<CarSellDuration> CREATOR = new Parcelable.Creator<CarSellDuration>() {
        @Override
        public CarSellDuration createFromParcel(Parcel source) {
            // The leading int names the form that was written: 1 a day count, 2 an end time, 0 the
            // base type, which has no fields.
            switch (source.readInt()) {
                case 1:
                    DurationInDays durationInDays = new DurationInDays();
                    durationInDays.days = source.readInt();
                    return durationInDays;
                case 2:
                    EndAt endAt = new EndAt();
                    endAt.endDateTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
                    return endAt;
                // Tag 0, or any tag other than 1 or 2, lands here, and no further value is read.
                default:
                    return new CarSellDuration();
            }
        }

        @Override
        public CarSellDuration[] newArray(int size) {
            return new CarSellDuration[size];
        }
    };

    /**
     * Writes the form's number, then its field, which createFromParcel reads back in that order.
     */
    static void writeToParcel(@NonNull CarSellDuration value, @NonNull Parcel dest, int flags) {
        if (value instanceof DurationInDays) {
            dest.writeInt(1);
            dest.writeInt(((DurationInDays) value).days);
        } else if (value instanceof EndAt) {
            dest.writeInt(2);
            Utils.writeNullable(((EndAt) value).endDateTime, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        } else {
            // A subclass not tested above also ends up here, written as tag 0 with no field, and
            // reads back as a plain CarSellDuration.
            dest.writeInt(0);
        }
    }

}
