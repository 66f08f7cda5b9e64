/*
 * Collects six optional listing-feature metadata children: a background check, a subtitle and four
 * boolean feature fields. Comparing or hashing an instance recurses into each child's equals and
 * hashCode, so every nested field down the tree counts toward the result.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata;

@Instrumented
public final class LooseFeaturesMetadata extends MetadataBase {
    BackgroundCheckRequestMetadata backgroundCheck;
    BooleanFieldFeatureMetadata feature;
    BooleanFieldFeatureMetadata highlight;
    BooleanFieldFeatureMetadata boldTitle;
    SubtitleMetadata subtitle;
    BooleanFieldFeatureMetadata superFeature;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LooseFeaturesMetadata)) return false;
        LooseFeaturesMetadata that = (LooseFeaturesMetadata) o;
        // All six children and the base fields must match; a pair of nulls counts as equal for
        // that field.
        return super.equals(o) &&
                Objects.equals(this.backgroundCheck, that.backgroundCheck) &&
                Objects.equals(this.feature, that.feature) &&
                Objects.equals(this.highlight, that.highlight) &&
                Objects.equals(this.boldTitle, that.boldTitle) &&
                Objects.equals(this.subtitle, that.subtitle) &&
                Objects.equals(this.superFeature, that.superFeature);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 37 before adding the next field's hash, so two
        // instances with the same children in swapped fields, say feature and highlight, usually
        // hash differently.
        int result = super.hashCode();
        result = 37 * result + (backgroundCheck != null ? backgroundCheck.hashCode() : 0);
        result = 37 * result + (feature != null ? feature.hashCode() : 0);
        result = 37 * result + (highlight != null ? highlight.hashCode() : 0);
        result = 37 * result + (boldTitle != null ? boldTitle.hashCode() : 0);
        result = 37 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 37 * result + (superFeature != null ? superFeature.hashCode() : 0);
        return result;
    }
}
