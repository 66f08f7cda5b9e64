/*
 * Converts property details into the details section: an ordered list of labelled rows, separate
 * wall and roof texts, and a list of extra features. Every label and fallback text is resolved
 * through the ResourceResolver, so nothing is built without one. Each row pairs a resolved label
 * with a value, and most rows carry a flag that is true when the value is the shared no-data text.
 * Enum-like fields are mapped to string resources by InsightsDataFormatUtil, and a result of
 * R.string.no_council_data marks the field as missing.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailPropertyData;
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailsSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.util.InsightsDataFormatUtil;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The transformer that turns property details data into {@link DetailsSectionData}
 */
public final class DetailsSectionTransformer {

    /**
     * Returns null when no resolver is given, since every row label must be resolved to text;
     * otherwise the whole section is built in one pass.
     */
    @Nullable
    public InsightSectionData toSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        if (resourceResolver == null) {
            return null;
        }

        return toDetailsSectionData(propertyDataDetails, resourceResolver);
    }

    /**
     * Appends a square-metre unit that wraps the 2 in HTML superscript and small tags, e.g. 120
     * gives 120 followed by that unit, so the text shows a true superscript only where it is
     * rendered as HTML.
     */
    private static String formatArea(final int area) {
        return Integer.toString(area) + " m<sup><small>2</small></sup>";
    }

    private static String resolveString(@StringRes final int stringRes, @NonNull final ResourceResolver resourceResolver) {
        return resourceResolver.getString(stringRes);
    }

    private static DetailsSectionData toDetailsSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @NonNull final ResourceResolver resourceResolver) {
        final List<DetailPropertyData> detailFields = new ArrayList<>();
        // Resolved once and reused as the value of every row whose source field is null or maps to
        // no data.
        final String noData = resolveString(R.string.no_council_data, resourceResolver);
        // Rows appear in the order they are added, starting with property type; its value is
        // passed through with no no-data check and no flag.
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_property_type, resourceResolver), propertyDataDetails.getPropertyType()));

        final int decadeDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForDecadeBuilt(propertyDataDetails.getDecadeBuilt());
        // The flag is true only when the decade maps to R.string.no_council_data, which then also
        // supplies the shown value.
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_decade_built, resourceResolver), resolveString(decadeDisplayStringRes, resourceResolver), decadeDisplayStringRes == R.string.no_council_data));

        if (propertyDataDetails.getBedrooms() != null) {
            String bedroomCount = Integer.toString(propertyDataDetails.getBedrooms());

            // Counts of six or more get a plus sign, e.g. 7 shows "7+" and 5 shows "5"; bathrooms
            // below follow the same rule.
            if (propertyDataDetails.getBedrooms() >= 6) {
                bedroomCount += "+";
            }

            detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_bedrooms, resourceResolver), bedroomCount));

        } else {
            detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_bedrooms, resourceResolver), noData, true));
        }

        if (propertyDataDetails.getBathrooms() != null) {
            String bathroomCount = Integer.toString(propertyDataDetails.getBathrooms());

            if (propertyDataDetails.getBathrooms() >= 6) {
                bathroomCount += "+";
            }

            detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_bathrooms, resourceResolver), bathroomCount));

        } else {
            detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_bathrooms, resourceResolver), noData, true));
        }

        final boolean hasFloorArea = propertyDataDetails.getFloorArea() != null;
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_floor_area, resourceResolver),
                hasFloorArea ? formatArea(propertyDataDetails.getFloorArea()) : noData,
                !hasFloorArea));

        final boolean hasLandArea = propertyDataDetails.getLandArea() != null;
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_land_area, resourceResolver),
                hasLandArea ? formatArea(propertyDataDetails.getLandArea()) : noData,
                !hasLandArea));

        String garagingString;
        boolean hasGaraging;
        // Garaging is missing only when both counts are null; otherwise a null count is taken as 0
        // and the two are summed, e.g. 2 free-standing and null under the main roof give "2".
        if (propertyDataDetails.getGarageFreeStandingCount() == null && propertyDataDetails.getGarageUnderMainRoofCount() == null) {
            hasGaraging = false;
            garagingString = noData;
        } else {
            hasGaraging = true;
            final int totalGaraging = 0 +
                    (propertyDataDetails.getGarageFreeStandingCount() == null ? 0 : propertyDataDetails.getGarageFreeStandingCount()) +
                    (propertyDataDetails.getGarageUnderMainRoofCount() == null ? 0 : propertyDataDetails.getGarageUnderMainRoofCount());
            garagingString = Integer.toString(totalGaraging);
        }

        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_garaging, resourceResolver), garagingString, !hasGaraging));

        // Off-street parking shows the raw count with no plus suffix, unlike bedrooms and
        // bathrooms.
        final boolean hasOffStreetParking = propertyDataDetails.getOffStreetParkingCount() != null;
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_off_street_parking, resourceResolver),
                hasOffStreetParking ? Integer.toString(propertyDataDetails.getOffStreetParkingCount()) : noData,
                !hasOffStreetParking));

        final boolean hasBuildingSiteCover = propertyDataDetails.getBuildingSiteCover() != null;
        // Building site cover reuses the area formatter, so it is shown with the square-metre
        // unit.
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_building_site_cover, resourceResolver),
                hasBuildingSiteCover ? formatArea(propertyDataDetails.getBuildingSiteCover()) : noData,
                !hasBuildingSiteCover));

        final int contourDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForContour(propertyDataDetails.getContour());
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_contour, resourceResolver), resolveString(contourDisplayStringRes, resourceResolver), contourDisplayStringRes == R.string.no_council_data));

        final int viewTypeDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForViewType(propertyDataDetails.getViewType());
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_view_type, resourceResolver), resolveString(viewTypeDisplayStringRes, resourceResolver), viewTypeDisplayStringRes == R.string.no_council_data));

        final int viewScopeDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForViewScope(propertyDataDetails.getViewScope());
        detailFields.add(new DetailPropertyData(resolveString(R.string.insights_details_view_scope, resourceResolver), resolveString(viewScopeDisplayStringRes, resourceResolver), viewScopeDisplayStringRes == R.string.no_council_data));

        final int roofConditionDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForRoofCondition(propertyDataDetails.getRoofCondition());
        // Roof and wall values are not rows; each is its resolved display text or the no-data
        // text, and all four go to the section as separate arguments.
        final String roofCondition = roofConditionDisplayStringRes != R.string.no_council_data ? resolveString(roofConditionDisplayStringRes, resourceResolver) : noData;

        final int roofMaterialDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForRoofMaterial(propertyDataDetails.getRoofMaterial());
        final String roofMaterial = roofMaterialDisplayStringRes != R.string.no_council_data ? resolveString(roofMaterialDisplayStringRes, resourceResolver) : noData;

        final int wallConditionDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForWallCondition(propertyDataDetails.getWallCondition());
        final String wallCondition = wallConditionDisplayStringRes != R.string.no_council_data ? resolveString(wallConditionDisplayStringRes, resourceResolver) : noData;

        final int wallMaterialDisplayStringRes = InsightsDataFormatUtil.getDisplayStringResForWallMaterial(propertyDataDetails.getWallMaterial());
        final String wallMaterial = wallMaterialDisplayStringRes != R.string.no_council_data ? resolveString(wallMaterialDisplayStringRes, resourceResolver) : noData;

        // Only features that are present are listed; a property with neither deck nor laundry
        // gives an empty list, not null.
        final List<String> additionalFeature = new ArrayList<>();

        if (propertyDataDetails.hasDeck()) {
            additionalFeature.add(resolveString(R.string.insights_deck, resourceResolver));
        }

        if (propertyDataDetails.hasLaundryOrWorkshop()) {
            additionalFeature.add(resolveString(R.string.insights_laundry_deck, resourceResolver));
        }

        // In this constructor the wall condition and material come before the roof condition and
        // material.
        return new DetailsSectionData(detailFields, wallCondition, wallMaterial, roofCondition, roofMaterial, additionalFeature, false);
    }
}
