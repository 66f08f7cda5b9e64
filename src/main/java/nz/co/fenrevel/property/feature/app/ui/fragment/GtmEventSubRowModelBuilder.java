/*
 * Declares chainable setters for a Gtm event sub-row: a numeric id, a parameter key and its value.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

public interface GtmEventSubRowModelBuilder {
    GtmEventSubRowModelBuilder id_3(Number... ids);

    GtmEventSubRowModelBuilder parameterKey(String parameterKey);

    GtmEventSubRowModelBuilder parameterValue(String parameterValue);
}
