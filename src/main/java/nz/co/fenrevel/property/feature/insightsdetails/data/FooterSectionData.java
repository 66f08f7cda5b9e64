/*
 * Describes a footer section with no data; it only reports view type code 4.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

public final class FooterSectionData implements InsightSectionData{
    @Override
    public int getViewType() {
        return 4;
    }
}
