/*
 * These tests check how a rental search's ParameterList becomes the query the search sends and how
 * its state carries over, using SearchInfoRental built with null arguments.
 */
package nz.co.fenrevel.search.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

import org.junit.Test;

public class SearchParametersTest {

    /**
     * This config is given to setState. It marks user_latitude as a non-dynamic filter and turns
     * refinement counts off.
     */
    private static final ParameterListConfig NO_COUNTS = new ParameterListConfig() {
        @Override public Set<String> getNonDynamicCustomSearchFilters() { return Set.of("user_latitude"); }
        @Override public boolean isRefinementCountTypeLocation() { return false; }
        @Override public boolean isRefinementCountTypeNone() { return true; }
    };

    @Test
    public void aSearchSendsOnlyTheActiveValuesThatDifferFromTheirDefaults() {
        SearchInfoRental search = new SearchInfoRental(null, null, null);
        ParameterList parameters = search.getParameters();
        // A price range is added by hand as a min/max pair, and only the half given a value,
        // price_max, reaches the query.
        parameters.add(new ParameterMinMax("price", "Price", false,
                new Parameter("price_min", ParameterType.CURRENCY), new Parameter("price_max", ParameterType.CURRENCY)));

        // A keyword alone doesn't make the search count as filtered.
        parameters.put("search_string", "garage");
        assertFalse(search.isSearchFiltered());

        // As a worked case, rows 50 equals its default and is left out. region 15 and price_max
        // 500000 are sent. search_string is deactivated, so it is left out even though it holds
        // garage, and return_metadata is added as well.
        parameters.put("rows", "50");
        parameters.put("region", "15");
        parameters.put("price_max", "500000");
        parameters.deactivate("search_string");

        Map<String, Object> expected = new HashMap<>();
        expected.put("return_metadata", "true"); // a flag of the request, which has no default
        expected.put("region", "15");
        expected.put("price_max", "500000");
        assertEquals(expected, search.getQueryMap());
        // The query string follows the list's own order, not the alphabet: return_metadata, then
        // price_max, then region.
        assertEquals("return_metadata=true&price_max=500000&region=15", search.getQueryString());
        assertTrue(search.isSearchFiltered());
    }

    @Test
    public void aSavedStateRestoresIntoAFreshSearchAndANullValueResetsItsFilter() {
        SearchInfoRental search = new SearchInfoRental(null, null, null);
        search.getParameters().put("region", "15");
        search.getParameters().put("user_latitude", "-36.8");
        search.getParameters().put("page", "3");

        SearchInfoRental restored = new SearchInfoRental(null, null, null);
        // getState copies the values out, and setState applies them to a fresh search together
        // with the config, which decides the dynamic flags and the counts.
        restored.getParameters().setState(search.getParameters().getState(), NO_COUNTS);

        assertEquals(search.getQueryMap(), restored.getQueryMap());
        assertTrue(restored.getParameter("region").isDynamic());
        // region stays dynamic, but user_latitude is non-dynamic because NO_COUNTS lists it. With
        // counts turned off, return_parameter_counts reads None.
        assertFalse(restored.getParameter("user_latitude").isDynamic());
        assertEquals("None", restored.getParameter("return_parameter_counts").getValue());

        HashMap<String, String> backout = new HashMap<>();
        // A key mapped to null in a state resets that parameter, so region drops out of the query.
        backout.put("region", null);
        restored.getParameters().setState(backout, NO_COUNTS);
        assertFalse(restored.getQueryMap().containsKey("region"));
    }
}
