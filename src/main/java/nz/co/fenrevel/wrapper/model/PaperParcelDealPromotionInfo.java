/*
 * Parcels a DealPromotionInfo as eleven values in a fixed order and rebuilds it through the
 * eleven-argument constructor. Primitives use raw Parcel calls and the active flag is stored as 1
 * or 0. Dates go through a shared Java-serialization adapter and the LargeBannerImage through a
 * parcelable adapter. Only asAt is wrapped with Utils.writeNullable and readNullable, so only it
 * gets a presence flag in the stream. The two other dates are written straight through the
 * adapter. CREATOR and writeToParcel must list the values in the same order.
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
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelDealPromotionInfo {

    /**
     * One instance serves all three date fields on both the read and the write side.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER
            = new SerializableAdapter<>();
    /**
     * Carries the nested banner image; it is built with no creator passed in.
     */
    static final TypeAdapter<LargeBannerImage> LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    @NonNull
    static final Parcelable.Creator<DealPromotionInfo> CREATOR = new Parcelable.Creator<DealPromotionInfo>() {
        @Override
        public DealPromotionInfo createFromParcel(Parcel source) {
            int id =
                    source.readInt();
            String title =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String subTitle =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String termsAndConditions =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only a stored 1 reads as true; the writer emits 1 or 0.
            boolean isActive =
                    source.readInt() == 1;
            Date startDateTime =
                    DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            Date endDateTime =
                    DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            // Unlike the dates above, this read first consumes the presence flag from
            // writeNullable. It returns null when the flag marks an absent value, so asAt may be
            // null after a round trip.
            Date asAt =
                    Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            LargeBannerImage largeBannerImage =
                    LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source);
            String textBackgroundColour =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String termsBackgroundColour =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new DealPromotionInfo(
                    id,
                    title,
                    subTitle,
                    termsAndConditions,
                    isActive,
                    startDateTime,
                    endDateTime,
                    asAt,
                    largeBannerImage,
                    textBackgroundColour,
                    termsBackgroundColour
            );
        }

        @Override
        public DealPromotionInfo[] newArray(int size) {
            return new DealPromotionInfo[size];
        }
    };

    static void writeToParcel(@NonNull DealPromotionInfo value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsAndConditions(), dest, flags);
        dest.writeInt(value.isActive() ? 1 : 0);
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDateTime(), dest, flags);
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getEndDateTime(), dest, flags);
        // This must stay wrapped to match readNullable in CREATOR; dropping the wrapper on one
        // side only would misread the flag as date data.
        Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getLargeBannerImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTextBackgroundColour(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsBackgroundColour(), dest, flags);
    }
}
