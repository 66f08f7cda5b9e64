package nz.co.fenrevel.property.feature.insightsdetails.ui;

/**
 * Defines actions for each view in InsightDetails.
 */
public interface ViewAction {
}
