/*
 * Parcels a CourierFilter as a long id, a display name string, then three lists of packaging
 * types, pickup regions and signature services. Each list goes through a ListAdapter that wraps a
 * per-element parcelable adapter. Utils.writeNullable and readNullable put a presence flag in
 * front of each list, so a null list survives the round trip as null rather than empty. CREATOR
 * reads the values in the order writeToParcel writes them and fills a new CourierFilter through
 * setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCourierFilter {

    static final TypeAdapter<PackagingType> PACKAGING_TYPE_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);
    /**
     * Composed from the element adapter above, so list and element encoding are defined in one
     * place. The PackagingType adapter is given no creator, while the other two element adapters
     * receive their type's CREATOR.
     */
    static final TypeAdapter<List<PackagingType>> PACKAGING_TYPE_LIST_ADAPTER
            = new ListAdapter<>(PACKAGING_TYPE_PARCELABLE_ADAPTER);
    static final TypeAdapter<PickupRegion> PICKUP_REGION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(PickupRegion.CREATOR);
    static final TypeAdapter<List<PickupRegion>> PICKUP_REGION_LIST_ADAPTER
            = new ListAdapter<>(PICKUP_REGION_PARCELABLE_ADAPTER);
    static final TypeAdapter<SignatureService> SIGNATURE_SERVICE_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(SignatureService.CREATOR);
    static final TypeAdapter<List<SignatureService>> SIGNATURE_SERVICE_LIST_ADAPTER
            = new ListAdapter<>(SIGNATURE_SERVICE_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<CourierFilter> CREATOR = new Parcelable.Creator<CourierFilter>() {
        @Override
        public CourierFilter createFromParcel(Parcel source) {
            long id =
                    source.readLong();
            String displayName =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // readNullable first consumes the flag that writeNullable wrote. If the flag marks
            // null, the list adapter is not called and the local stays null.
            List<PackagingType> packagingTypes =
                    Utils.readNullable(source, PACKAGING_TYPE_LIST_ADAPTER);
            List<PickupRegion> pickupRegions =
                    Utils.readNullable(source, PICKUP_REGION_LIST_ADAPTER);
            List<SignatureService> signatureServices =
                    Utils.readNullable(source, SIGNATURE_SERVICE_LIST_ADAPTER);
            CourierFilter value = new CourierFilter();
            value.setId(id);
            value.setDisplayName(displayName);
            value.setPackagingTypes(packagingTypes);
            value.setPickupRegions(pickupRegions);
            value.setSignatureServices(signatureServices);
            return value;
        }

        @Override
        public CourierFilter[] newArray(int size) {
            return new CourierFilter[size];
        }
    };

    static void writeToParcel(@NonNull CourierFilter value, @NonNull Parcel dest, int flags) {
        // Written as a long to match readLong on the other side.
        dest.writeLong(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
        Utils.writeNullable(value.getPackagingTypes(), dest, flags, PACKAGING_TYPE_LIST_ADAPTER);
        Utils.writeNullable(value.getPickupRegions(), dest, flags, PICKUP_REGION_LIST_ADAPTER);
        Utils.writeNullable(value.getSignatureServices(), dest, flags, SIGNATURE_SERVICE_LIST_ADAPTER);
    }
}
