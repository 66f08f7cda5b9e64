/*
 * Produces the footer section, which takes nothing from the property: a new empty
 * FooterSectionData is returned on every call and both arguments are ignored.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.insightsdetails.data.FooterSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The transformer that turns property details data into {@link FooterSectionData}
 */
public final class FooterSectionTransformer {

    @NonNull
    public InsightSectionData toSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        return new FooterSectionData();
    }
}
