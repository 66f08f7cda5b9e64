/*
 * Describes one feature bundle with its price: id, name, photo limit, included features, available
 * loose features, fee tiers through BundleFees, display text, a recommended flag, a LooseFeatures
 * template and a duration in days. Parcelling is delegated to PaperParcelFeatureBundle.
 * CarSellFees keeps a list of these, so this equals and hashCode decide whether two CarSellFees
 * bundle lists match. Equality compares all eleven fields, and nested objects are compared through
 * their own equals.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

/**
 * A bundle with a price
 */
@Instrumented
public final class FeatureBundle implements Parcelable {

    int id;
    String name;
    int maxNumberOfPhotos;
    /**
     * Compared through List.equals, which means element by element using PrimitiveFeature
     * equality, in order.
     */
    List<PrimitiveFeature> includedFeatures;
    BundleFees fees;
    String highlights;
    String description;
    boolean recommended;
    /**
     * Kept separate from includedFeatures; equality checks the two lists independently, so moving
     * a feature from one list to the other makes the bundles unequal.
     */
    List<PrimitiveFeature> availableLooseFeatures;
    LooseFeatures template;
    /**
     * Independent of CarSellFees.bundlesDurationInDays; each value is stored and compared on its
     * own.
     */
    int durationInDays;

    public FeatureBundle() {
    }

    /**
     * Each list and object reference is stored as given, not copied, so the bundle shares those
     * instances with the caller.
     */
    public FeatureBundle(int id,
                         String name,
                         int maxNumberOfPhotos,
                         List<PrimitiveFeature> includedFeatures,
                         BundleFees fees, String highlights,
                         String description, boolean recommended,
                         List<PrimitiveFeature> availableLooseFeatures,
                         LooseFeatures template, int durationInDays) {
        this.id = id;
        this.name = name;
        this.maxNumberOfPhotos = maxNumberOfPhotos;
        this.includedFeatures = includedFeatures;
        this.fees = fees;
        this.highlights = highlights;
        this.description = description;
        this.recommended = recommended;
        this.availableLooseFeatures = availableLooseFeatures;
        this.template = template;
        this.durationInDays = durationInDays;
    }

    public static final Creator<FeatureBundle> CREATOR = PaperParcelFeatureBundle.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureBundle.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FeatureBundle)) {
            return false;
        } else {
            FeatureBundle that = (FeatureBundle)obj;
            // && stops at the first field that differs, so the nested equals calls further down
            // run only when every earlier field matches.
            return this.id == that.id &&
                (this.name == null ? that.name == null : this.name.equals(that.name)) &&
                this.maxNumberOfPhotos == that.maxNumberOfPhotos &&
                (this.includedFeatures == null ? that.includedFeatures == null : this.includedFeatures.equals(that.includedFeatures)) &&
                (this.fees == null ? that.fees == null : this.fees.equals(that.fees)) &&
                (this.highlights == null ? that.highlights == null : this.highlights.equals(that.highlights)) &&
                (this.description == null ? that.description == null : this.description.equals(that.description)) &&
                this.recommended == that.recommended &&
                (this.availableLooseFeatures == null ? that.availableLooseFeatures == null : this.availableLooseFeatures.equals(that.availableLooseFeatures)) &&
                (this.template == null ? that.template == null : this.template.equals(that.template)) &&
                this.durationInDays == that.durationInDays;
        }
    }

    @Override
    public int hashCode() {
        // Seeded with 1, unlike BundleFees and CarSellFees, which start at 17; an id of 5 gives
        // 37*1+5 = 42 before the name is folded in.
        int result = 1;
        result = 37 * result + this.id;
        result = 37 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 37 * result + this.maxNumberOfPhotos;
        result = 37 * result + (this.includedFeatures != null ? this.includedFeatures.hashCode() : 0);
        result = 37 * result + (this.fees != null ? this.fees.hashCode() : 0);
        result = 37 * result + (this.highlights != null ? this.highlights.hashCode() : 0);
        result = 37 * result + (this.description != null ? this.description.hashCode() : 0);
        // The boolean is folded in as 1 or 0, the same way the int fields are added.
        result = 37 * result + (this.recommended ? 1 : 0);
        result = 37 * result + (this.availableLooseFeatures != null ? this.availableLooseFeatures.hashCode() : 0);
        result = 37 * result + (this.template != null ? this.template.hashCode() : 0);
        result = 37 * result + this.durationInDays;
        return result;
    }
}
