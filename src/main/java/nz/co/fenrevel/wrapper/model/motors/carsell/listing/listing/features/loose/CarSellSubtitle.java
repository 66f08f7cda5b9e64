/*
 * Wraps a single subtitle text as a parcelable value. Two instances are equal when their texts are
 * equal or both null, and the helper parcels the text through a string adapter.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CarSellSubtitle implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<CarSellSubtitle> CREATOR = PaperParcelCarSellSubtitle.CREATOR;
    String text;

    /**
     * Leaves text null, which equals and hashCode both accept.
     */
    @SuppressWarnings("unused")
    public CarSellSubtitle() {
    }

    public CarSellSubtitle(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( !(obj instanceof CarSellSubtitle) ) {
            return false;
        }
        CarSellSubtitle rhs = (CarSellSubtitle) obj;
        return (this.text == null) ? (rhs.text == null) : this.text.equals(rhs.text);
    }

    @Override
    public int hashCode() {
        // A null text gives 17 * 37 + 0 = 629.
        int result = 17;
        result = result * 37 + ( (this.text != null) ? this.text.hashCode() : 0 );
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellSubtitle.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
