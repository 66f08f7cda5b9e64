/*
 * Holds the list of body style choices together with the fields inherited from MetadataBase, and
 * can travel through an Android Parcel. Reading and writing both go through
 * PaperParcelBodyStyleOptionMetadata, which fixes the field order. Equality and hashing combine
 * the inherited fields with the list.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.CarBodyStyleOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class BodyStyleOptionMetadata extends MetadataBase implements Parcelable {
    List<CarBodyStyleOption> options;

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Writing is delegated so that the write order sits in the same class as the matching read
        // in CREATOR.
        PaperParcelBodyStyleOptionMetadata.writeToParcel(this, dest, flags);
    }

    public static final Creator<BodyStyleOptionMetadata> CREATOR = PaperParcelBodyStyleOptionMetadata.CREATOR;

    /**
     * Leaves options null, which equals, hashCode and parceling all handle.
     */
    public BodyStyleOptionMetadata() {}

    public BodyStyleOptionMetadata(List<CarBodyStyleOption> options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so instanceof admits only this exact class and keeps equals
        // symmetric; a null argument fails here and returns false.
        if (!(o instanceof BodyStyleOptionMetadata)) {
            return false;
        }
        BodyStyleOptionMetadata that = (BodyStyleOptionMetadata) o;
        // Two instances match when the base fields match and both lists are null or the lists are
        // equal element by element, in order.
        return super.equals(o)
                && (this.options == null ? that.options == null : this.options.equals(that.options));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list adds 0; for example a base hash of 5 and a list hash of 3 give 37 * 5 + 3 =
        // 188.
        result = 37 * result + (this.options == null ? 0 : this.options.hashCode());
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }
}
