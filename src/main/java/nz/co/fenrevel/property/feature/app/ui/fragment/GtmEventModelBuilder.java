/*
 * Declares chainable setters for a Gtm event row: a numeric id, event name, firing-time text and
 * parameter map.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import java.util.Map;

public interface GtmEventModelBuilder {
    GtmEventModelBuilder id_3(Number... ids);

    GtmEventModelBuilder eventName(String eventName);

    GtmEventModelBuilder firedOnString(String date);

    GtmEventModelBuilder parameterMap(Map<String, ? extends Object> parameterMap);
}
