/*
 * Produces display text for one search parameter by switching on its type. Empty values become
 * "No" for booleans and "Any" for everything else. Currency is shortened to thousands or millions,
 * area types get a unit suffix, and list-like types are rendered through their items. Most
 * motors-related formatting is handed to MotorsListingUtil.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.MotorsListingUtil;

@Instrumented
public class ParameterFormatDefault implements ParameterFormat {

    @NonNull
    public static String formatCurrencyParameter(@NonNull String price) {
        String result;
        try {
            // The number instance follows the device locale, so grouping and decimal symbols vary
            // by locale.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance();
            double priceDouble = Double.parseDouble(price);

            // Example: "2500000" divides to 2.5 and becomes "$2.5M", and "1500" becomes "$1.5k".
            // Values under 1000 go to CurrencyFormatter with cents never shown.
            if (priceDouble >= 1000000) {
                priceDouble /= 1000000;
                result = "$" + formatter.format(priceDouble) + "M";
            }
            else if (priceDouble >= 1000) {
                priceDouble /= 1000;
                result = "$" + formatter.format(priceDouble) + "k";
            }
            else {
                result = CurrencyFormatter.format(priceDouble, true,
                        CurrencyFormatter.DisplayCents.NEVER, false);
            }

        } catch (NumberFormatException e) {
            // A value that does not parse as a number is returned unchanged rather than failing.
            result = price;
        }
        return result;
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        String result = parameter.getValue();

        // The empty check comes before the switch, so no type formatter is ever handed a null or
        // empty string.
        if ((result == null) || result.isEmpty()) {
            return parameter.getType() == ParameterType.BOOLEAN ? "No" :  "Any";
        }

        switch (parameter.getType()) {
            case CURRENCY:
                result = formatCurrencyParameter(result);
                break;
            case ENGINE_SIZE:
                result = MotorsListingUtil.formatEngineSize(result);
                break;
            case ENGINE_SIZE_CC:
                result = MotorsListingUtil.formatEngineSizeCC(result);
                break;
            case YEAR:
                result = MotorsListingUtil.formatYear(result);
                break;
            case BOAT_LENGTH:
                result = MotorsListingUtil.formatBoatLength(result);
                break;
            case HECTARES:
                // Area suffixes are appended without parsing, so "5" becomes "5ha" and a
                // non-numeric value keeps its text.
                result = result + "ha";
                break;
            case SQUARE_METRES:
                result = result + "m2";
                break;
            case KILOMETRES:
                result = MotorsListingUtil.formatKilometres(result);
                break;
            case BOOLEAN:
                result = MotorsListingUtil.formatBoolean(result);
                break;
            case PAIR:
            case LIST_MULTI_SELECT:
            case LIST_SINGLE_SELECT:
                // List types look up the display text for the raw value in the parameter's own
                // item list.
                result = parameter.getItems().toString(parameter.getValue());
                break;
            // Any other type shows its raw value unchanged.
            default:
                break;
        }

        return result;
    }
}
