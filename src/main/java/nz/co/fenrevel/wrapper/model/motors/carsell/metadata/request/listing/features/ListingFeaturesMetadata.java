/*
 * Groups listing-feature metadata into loose features and a feature bundle above the MetadataBase
 * state. Equality needs the base to match and each nested object to match or both be null. The
 * hash folds the two fields in the same order as equals checks them.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle.ListingFeatureBundleMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.LooseFeaturesMetadata;

@Instrumented
public final class ListingFeaturesMetadata extends MetadataBase {
    LooseFeaturesMetadata looseFeatures;
    ListingFeatureBundleMetadata featureBundle;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListingFeaturesMetadata)) {
            return false;
        }
        ListingFeaturesMetadata otherMetadata = (ListingFeaturesMetadata) other;
        // The && chain stops at the first mismatch, so the nested equals calls run only when the
        // base state and earlier fields agree.
        return super.equals(other) &&
                (looseFeatures == null ? otherMetadata.looseFeatures == null : looseFeatures.equals(otherMetadata.looseFeatures)) &&
                (featureBundle == null ? otherMetadata.featureBundle == null : featureBundle.equals(otherMetadata.featureBundle));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Example: a base hash of 2 with both fields null gives 2*37*37 = 2738. looseFeatures is
        // multiplied by 37 once more than featureBundle, so setting one field instead of the other
        // changes the hash.
        hash = hash * 37 + (looseFeatures != null ? looseFeatures.hashCode() : 0);
        hash = hash * 37 + (featureBundle != null ? featureBundle.hashCode() : 0);
        return hash;
    }
}
