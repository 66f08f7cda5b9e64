/*
 * Bundles the ten inputs of a shipping calculation into one immutable value: a box flag, width,
 * height and depth, signature and rural flags, a pickup locality id and three long option codes.
 * Every field is final and set once by the constructor, with no setters, so changing any input
 * means building a new instance. Parceling goes through PaperParcelShippingCalculatorInputs.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@SuppressWarnings({ "unused" })
@Instrumented
public class ShippingCalculatorInputs implements Parcelable {
    private final boolean isBoxType;
    private final double width;
    private final double height;
    private final double depth;
    private final boolean isSignatureRequired;
    private final long pickupLocalityId;
    private final boolean isRural;
    private final long packagingOption;
    private final long weightOption;
    private final long filterOption;

    // Arguments are stored as given with no checks, so zero, negative or NaN sizes pass through.
    // Among the ten parameters are four booleans and four longs, so two swapped arguments of the
    // same type still compile, and callers must keep this order.
    public ShippingCalculatorInputs(final boolean isBoxType, final double width, final double height, final double depth,
                                    final boolean isSignatureRequired, final long pickupLocalityId,
                                    final boolean isRural, final long packagingOption, final long weightOption,
                                    final long filterOption) {
        this.isBoxType = isBoxType;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.isSignatureRequired = isSignatureRequired;
        this.pickupLocalityId = pickupLocalityId;
        this.isRural = isRural;
        this.packagingOption = packagingOption;
        this.weightOption = weightOption;
        this.filterOption = filterOption;
    }

    public boolean isBoxType() {
        return isBoxType;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getDepth() {
        return depth;
    }

    public boolean isSignatureRequired() {
        return isSignatureRequired;
    }

    public long getPickupLocalityId() {
        return pickupLocalityId;
    }

    public boolean isRural() {
        return isRural;
    }

    // The option getters return the raw long codes; nothing here limits them to a range.
    public long getPackagingOption() {
        return packagingOption;
    }

    public long getWeightOption() {
        return weightOption;
    }

    public long getFilterOption() {
        return filterOption;
    }

    public static final Creator<ShippingCalculatorInputs> CREATOR = PaperParcelShippingCalculatorInputs.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelShippingCalculatorInputs.writeToParcel(this, dest, flags);
    }
}
