/*
 * Lists the kinds of search parameter; ParameterExclusiveMinMax, for instance, passes
 * EXCLUSIVE_MIN_MAX to its parent constructor to identify itself.
 */
package nz.co.fenrevel.search.info.api.parameter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum ParameterType {
    STRING,
    LIST_SINGLE_SELECT,
    INT,
    DATE,
    BOOLEAN,
    PAIR,
    CURRENCY,
    COMPOSITE,
    EXCLUSIVE_MIN_MAX,
    EXCLUSIVE_BOOLEAN,
    ENGINE_SIZE,
    BOAT_LENGTH,
    HECTARES,
    SQUARE_METRES,
    KILOMETRES,
    LIST_MULTI_SELECT,
    ENGINE_SIZE_CC,
    YEAR,
    ROOM,
    SEARCH_STRING,
    CATEGORY,
    COMMUTE,
    MULTI_LOCATION,
}
