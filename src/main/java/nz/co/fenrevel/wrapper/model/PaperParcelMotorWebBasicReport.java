/*
 * Parcels a MotorWebBasicReport made of eight string fields and one Date. The fields are written
 * in a fixed order and read back in that order, then passed to the report's nine-argument
 * constructor. Parcel data carries no field names, so the date must stay in sixth place on both
 * sides. Each field goes straight to its adapter: the strings through the string adapter and the
 * date through a Serializable adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelMotorWebBasicReport {

    /**
     * The Date is carried as a serialized Java object.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
        new SerializableAdapter<>();

    static void writeToParcel(@NonNull MotorWebBasicReport value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDamaged(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReportedStolen(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMoneyOwing(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMoneyOwingExplanation(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReRegistered(), dest, flags);
        // The date sits between the re-registered value and the rego-or-VIN string, and
        // createFromParcel reads it at the same position.
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getGeneratedAt(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegoOrVin(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPartialReportUrl(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<MotorWebBasicReport> CREATOR =
        new Parcelable.Creator<MotorWebBasicReport>() {
            @Override public MotorWebBasicReport createFromParcel(Parcel in) {
                String damaged = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String reportedStolen = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String moneyOwing = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String moneyOwingExplanation = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String reRegistered = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                Date generatedAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(in);
                String regoOrVin = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String partialReportUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

                // The arguments must follow the constructor's parameter order. Eight of them are
                // Strings, so a swap would still compile and would silently put values in the
                // wrong fields.
                return new MotorWebBasicReport(damaged, reportedStolen, moneyOwing,
                    moneyOwingExplanation, reRegistered, generatedAt, regoOrVin,
                    title, partialReportUrl);
            }

            // Part of the Creator contract, used when a typed array of reports is read. It only
            // allocates empty slots.
            @Override public MotorWebBasicReport[] newArray(int size) {
                return new MotorWebBasicReport[size];
            }
        };
}
