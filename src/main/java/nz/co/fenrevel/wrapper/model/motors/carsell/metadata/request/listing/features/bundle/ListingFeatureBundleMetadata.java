/*
 * Groups three optional pieces of bundle metadata, a super feature combo, a feature combo and a
 * bundle request, into one value. equals and hashCode delegate to each child's own methods, so
 * comparing two instances walks down through the whole nested tree.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class ListingFeatureBundleMetadata extends MetadataBase {
    SuperFeatureComboMetadata superFeatureCombo;
    FeatureComboMetadata featureCombo;
    FeatureBundleRequestMetadata featureBundleRequest;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListingFeatureBundleMetadata)) return false;
        ListingFeatureBundleMetadata that = (ListingFeatureBundleMetadata) o;
        // Each child may be null on its own; a null child on one side matches only a null child on
        // the other.
        return super.equals(o) &&
                (this.superFeatureCombo == null ? that.superFeatureCombo == null : this.superFeatureCombo.equals(that.superFeatureCombo)) &&
                (this.featureCombo == null ? that.featureCombo == null : this.featureCombo.equals(that.featureCombo)) &&
                (this.featureBundleRequest == null ? that.featureBundleRequest == null : this.featureBundleRequest.equals(that.featureBundleRequest));
    }

    @Override
    public int hashCode() {
        // Field order feeds the 37-multiplier chain, so reordering these lines changes hash values
        // without breaking consistency with equals.
        int result = super.hashCode();
        result = 37 * result + (superFeatureCombo != null ? superFeatureCombo.hashCode() : 0);
        result = 37 * result + (featureCombo != null ? featureCombo.hashCode() : 0);
        result = 37 * result + (featureBundleRequest != null ? featureBundleRequest.hashCode() : 0);
        return result;
    }
}
