/*
 * Picks the formatter a parameter should use. A fixed table maps a few parameter names to shared
 * range formatters, and any other name falls back to the format the parameter supplies itself. All
 * formatters are built once when the class loads and are shared by every caller.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

@Instrumented
public final class ParameterFormatManager {

    public static final ParameterFormat DefaultParameterFormat = new ParameterFormatDefault();
    public static final ParameterFormat DefaultParameterFormatMinMax =
            new ParameterMinMaxFormatDefault();

    /**
     * Doors use a ceiling of 5, so a maximum of exactly 5 reads as open-ended ("N or more doors").
     * Bedrooms and bathrooms keep the subclass's default ceiling.
     */
    private static final ParameterFormat DoorsFormat =
            new ParameterMinMaxFormatMoreOrLess("doors", "door", 5);
    private static final ParameterFormat PriceFormat = new ParameterMinMaxPriceFormatter();
    private static final ParameterFormat YearFormat = new ParameterMinMaxFormatYear();
    private static final ParameterFormat BedroomFormat =
            new ParameterMinMaxFormatMoreOrLess("bedrooms", "bedroom");
    private static final ParameterFormat BathroomFormat =
            new ParameterMinMaxFormatMoreOrLess("bathrooms", "bathroom");

    /**
     * Filled once in the static block below and only read after that, keyed by parameter name.
     */
    private static final HashMap<String, ParameterFormat> defaultFormatters = new HashMap<>();

    static {
        defaultFormatters.put("doors", DoorsFormat);
        defaultFormatters.put("price", PriceFormat);
        defaultFormatters.put("year", YearFormat);
        defaultFormatters.put("bedrooms", BedroomFormat);
        defaultFormatters.put("bathrooms", BathroomFormat);
    }

    /**
     * Returns the custom ParameterFormat registered for the parameter's name, otherwise
     * the parameter's own default format
     */
    public static ParameterFormat getFormat(Parameter parameter) {
        // A null parameter yields null, so callers must check the result before formatting with
        // it.
        if (parameter != null) {
            ParameterFormat parameterFormat = parameter.getDefaultFormat();
            ParameterFormat defaultFormatter = defaultFormatters.get(parameter.getName());
            if (defaultFormatter != null) {
                return defaultFormatter;
            }

            return parameterFormat;
        }
        return null;
    }

}
