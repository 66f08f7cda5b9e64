/*
 * Holds a title, start and end dates, CarSellFees, a list of photo URLs and an isExtended flag.
 * equals compares all six fields and hashCode folds in the same six, so a new field must be added
 * to both.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.edit;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

@Instrumented
public final class LookupDataForEdit {
    String title;
    @NonNull
    Date startDate;
    @NonNull
    Date endDate;
    CarSellFees fees;
    List<CarSellPhotoUrl> photoUrls;
    boolean isExtended;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LookupDataForEdit)) return false;

        LookupDataForEdit edit = (LookupDataForEdit) o;
        // Objects.equals treats two nulls as equal. photoUrls is compared as a List, so the same
        // photos in a different order are not equal.
        return Objects.equals(title, edit.title)
                && Objects.equals(startDate, edit.startDate)
                && Objects.equals(endDate, edit.endDate)
                && Objects.equals(fees, edit.fees)
                && Objects.equals(photoUrls, edit.photoUrls)
                && isExtended == edit.isExtended;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (title != null ? title.hashCode() : 0);
        result = 37 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 37 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 37 * result + (fees != null ? fees.hashCode() : 0);
        result = 37 * result + (photoUrls != null ? photoUrls.hashCode() : 0);
        // The flag adds 1 or 0 as the last step, so two instances that differ only in isExtended
        // have hashes exactly 1 apart.
        result = 37 * result + (isExtended ? 1 : 0);
        return result;
    }
}
