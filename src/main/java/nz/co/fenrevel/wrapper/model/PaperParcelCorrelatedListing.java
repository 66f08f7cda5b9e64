/*
 * Moves a CorrelatedListing through an Android Parcel as fifteen values in a fixed order. These
 * are strings, raw ints and a double, two booleans stored as ints, a Date by Java serialization
 * and an AdditionalData through a parcelable adapter. writeToParcel lays the values down using the
 * object's getters. CREATOR reads them in the same sequence into locals and passes them to the
 * fifteen-argument constructor. A Parcel has no field tags, so any change to the sequence in one
 * method must be mirrored in the other and in the constructor's parameter order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCorrelatedListing {

    /**
     * Java-serializes the start date on write and deserializes it on read. It is applied directly,
     * with no presence flag around it.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER
            = new SerializableAdapter<>();
    /**
     * Carries the nested AdditionalData; it is built with no creator passed in.
     */
    static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    @NonNull
    static final Parcelable.Creator<CorrelatedListing> CREATOR = new Parcelable.Creator<CorrelatedListing>() {
        @Override
        public CorrelatedListing createFromParcel(Parcel source) {
            String id =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String description =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int categoryId =
                    source.readInt();
            // Read with readDouble to match the writeDouble on the write side; reading it as an
            // int would misalign every value after it.
            double correlation =
                    source.readDouble();
            // Booleans travel as ints: the writer stores 1 for true and 0 for false, and the
            // reader treats only 1 as true, so a stored 2 would come back as false.
            boolean is_featured =
                    source.readInt() == 1;
            boolean is_watchlisted =
                    source.readInt() == 1;
            int regionId =
                    source.readInt();
            int districtId =
                    source.readInt();
            String location =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Date start_date =
                    DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            String company =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String imageHref =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String payAndBenefits =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            AdditionalData additionalData =
                    ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
            // Arguments are passed in the order the constructor declares, which here matches the
            // read order.
            return new CorrelatedListing (
                    id,
                    title,
                    description,
                    categoryId,
                    correlation,
                    is_featured,
                    is_watchlisted,
                    regionId,
                    districtId,
                    location,
                    start_date,
                    company,
                    imageHref,
                    payAndBenefits,
                    additionalData
            );
        }

        @Override
        public CorrelatedListing[] newArray(int size) {
            return new CorrelatedListing[size];
        }
    };

    static void writeToParcel(@NonNull CorrelatedListing value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        dest.writeInt(value.getCategoryId());
        dest.writeDouble(value.getCorrelation());
        // Paired with the `== 1` test in createFromParcel; changing the encoding here means
        // changing it there as well.
        dest.writeInt(value.isFeatured() ? 1 : 0);
        dest.writeInt(value.isWatchlisted() ? 1 : 0);
        dest.writeInt(value.getRegionId());
        dest.writeInt(value.getDistrictId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDate(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageHref(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayAndBenefits(), dest, flags);
        ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), dest, flags);
    }
}
