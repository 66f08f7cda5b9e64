/*
 * Holds an optional member number and category as public fields and parcels them through the
 * generated PaperParcelGeneralSearchCriteria class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class GeneralSearchCriteria implements Parcelable {

    public static final Parcelable.Creator<GeneralSearchCriteria> CREATOR = PaperParcelGeneralSearchCriteria.CREATOR;

    /**
     * Both fields are public and nullable; member is a boxed Integer, so an unset member is null
     * rather than 0.
     */
    public Integer member;
    public String category;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGeneralSearchCriteria.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Instrumented
    public static final class Builder {
        private Integer member;
        private String category;

    }
}
