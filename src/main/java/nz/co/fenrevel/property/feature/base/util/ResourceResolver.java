package nz.co.fenrevel.property.feature.base.util;

import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/**
 * Provide a way of getting Resource objects based on IDs, without depending on the android SDK
 */
public interface ResourceResolver {

    /**
     * Lets code be tested without a Context, with plain values in place of resources.
     */
    String getString(@StringRes int stringRes);

    String getString(@StringRes int stringRes, Object... values);

    int getInteger(@IntegerRes int intRes);

    float getDimen(@DimenRes int dimenRes);

}
