/*
 * Describes the details section: property rows, wall and roof condition and material text, a list
 * of other features, and an expanded flag. It reports view type code 3. Every field is fixed at
 * construction except expanded, which setExpanded can change on the same instance.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

import java.util.List;

public final class DetailsSectionData implements InsightSectionData {
    private final List<DetailPropertyData> properties;
    private final String wallCondition;
    private final String wallMaterial;
    private final String roofCondition;
    private final String roofMaterial;
    private final List<String> otherFeatures;
    /**
     * The only mutable field; it starts at the constructor's isExpanded value.
     */
    private boolean expanded;

    public DetailsSectionData(
            List<DetailPropertyData> properties,
            String wallCondition,
            String wallMaterial,
            String roofCondition,
            String roofMaterial,
            List<String> otherFeatures,
            boolean isExpanded
    ) {
        // Both lists are stored as given, so the caller and the getters share the same list
        // objects.
        this.properties = properties;
        this.wallCondition = wallCondition;
        this.wallMaterial = wallMaterial;
        this.roofCondition = roofCondition;
        this.roofMaterial = roofMaterial;
        this.otherFeatures = otherFeatures;
        this.expanded = isExpanded;
    }

    public List<DetailPropertyData> getProperties() {
        return properties;
    }

    public String getWallCondition() {
        return wallCondition;
    }

    public String getWallMaterial() {
        return wallMaterial;
    }

    public String getRoofCondition() {
        return roofCondition;
    }

    public String getRoofMaterial() {
        return roofMaterial;
    }

    public List<String> getOtherFeatures() {
        return otherFeatures;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getViewType() {
        // Code 3 must stay distinct from the other sections' codes, which are 0, 2, 4 and 5 in the
        // classes shown.
        return 3;
    }
}
