/*
 * Common type for each insights section, exposing only an integer view type code.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

public interface InsightSectionData {
    int getViewType();
}
