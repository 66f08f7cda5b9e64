/*
 * Answers every AppConfig query with a constant: the Play services check and crash reporting on,
 * the debug drawer off, and not a test build.
 */
package nz.co.fenrevel.property.feature.app.di.configs;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;

public class ReleaseAppConfig implements AppConfig {

    @Override
    public boolean shouldCheckForPlayServices() {
        return true;
    }

    @Override
    public boolean shouldEnableDebugDrawer() {
        return false;
    }

    @Override public String packageName() {
        return "nz.co.fenrevel.property";
    }

    @Override
    public boolean shouldEnableCrashlytics() {
        return true;
    }

    @Override
    public boolean isTestBuild() {
        return false;
    }

    @Override
    public List<Integer> disabledCrashlyticsReportingLogLevels() {
        // Arrays.asList returns a fixed-size list, so callers calling add or remove on it get
        // UnsupportedOperationException.
        return Arrays.asList(Log.VERBOSE, Log.DEBUG);
    }
}
