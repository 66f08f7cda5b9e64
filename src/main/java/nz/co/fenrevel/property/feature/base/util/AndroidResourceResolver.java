/*
 * Resolves string, integer and dimension resource IDs through an Android Context, so code written
 * against ResourceResolver can look up resources without touching Context itself.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/**
 * Implementation of {@link ResourceResolver} for Android
 */
public class AndroidResourceResolver implements ResourceResolver {

    /**
     * Held for the resolver's whole life; every lookup goes through it.
     */
    private Context mContext;

    public AndroidResourceResolver(Context context) {
        this.mContext = context;
    }

    @Override
    public String getString(@StringRes int stringRes) {
        return mContext.getString(stringRes);
    }

    @Override
    public String getString(@StringRes int stringRes, Object... values) {
        // The values fill the resource's format specifiers in order, e.g. a "%1$s homes" string
        // with "3" gives "3 homes".
        return mContext.getString(stringRes, values);
    }

    @Override
    public int getInteger(@IntegerRes int intRes) {
        return mContext.getResources().getInteger(intRes);
    }

    @Override
    public float getDimen(@DimenRes int dimenRes) {
        // Returns the dimension already scaled to pixels for the current display, as a float.
        return mContext.getResources().getDimension(dimenRes);
    }
}
