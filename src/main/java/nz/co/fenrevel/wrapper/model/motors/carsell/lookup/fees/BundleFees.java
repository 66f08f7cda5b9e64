/*
 * Pairs two lists of fee tiers for a bundle, one under the auction key and one under the
 * classified key, and either list may be null. PaperParcelBundleFees writes both lists with a null
 * marker, and equality compares the lists element by element through CarSellFeeTier.equals.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * Fee Info for Bundles
 */
@Instrumented
public final class BundleFees implements Parcelable {

    List<CarSellFeeTier> forAuction;
    List<CarSellFeeTier> forClassified;

    public BundleFees(List<CarSellFeeTier> forAuction, List<CarSellFeeTier> forClassified) {
        this.forAuction = forAuction;
        this.forClassified = forClassified;
    }

    public BundleFees() {
    }

    public static final Creator<BundleFees> CREATOR = PaperParcelBundleFees.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BundleFees)) {
            return false;
        } else {
            BundleFees that = (BundleFees)obj;
            // Each side is checked null-safely: two null lists match, but a null list and an empty
            // list do not.
            return (this.forAuction == null ? that.forAuction == null : this.forAuction.equals(that.forAuction)) &&
                    (this.forClassified == null ? that.forClassified == null : this.forClassified.equals(that.forClassified));
        }
    }

    @Override
    public int hashCode() {
        // Seeded with 17; with both lists null the result is 17*37 = 629 and then 629*37 = 23273.
        int result = 17;
        result = 37 * result + (this.forAuction != null ? this.forAuction.hashCode() : 0);
        result = 37 * result + (this.forClassified != null ? this.forClassified.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBundleFees.writeToParcel(this, dest, flags);
    }
}
