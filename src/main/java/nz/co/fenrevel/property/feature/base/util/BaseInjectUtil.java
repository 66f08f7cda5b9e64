/*
 * Gets the app-wide dependency component from the application context, so any Context, such as an
 * activity or a view's context, reaches the same BaseComponent.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;

import nz.co.fenrevel.common.dagger.application.DaggerApplication;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.di.BaseComponent;

/**
 * Util class for injecting BaseComponents
 */
public final class BaseInjectUtil {

    public static BaseComponent getComponent(Context context) {
        Context appContext = context.getApplicationContext();
        // Only this application type is treated as holding a BaseComponent; any other application
        // makes the lookup throw IllegalArgumentException.
        if (appContext instanceof BasePropertyApplication) {
            return (BaseComponent) ((DaggerApplication) appContext).getComponent();
        } else {
            throw new IllegalArgumentException("Could not get DaggerComponnent");
        }
    }

}
