package nz.co.fenrevel.property.feature.base.configuration;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Build-level switches and identity that feature code queries at runtime; each implementation
 * decides the values for its build.
 */
public interface AppConfig {
    boolean isTestBuild();
    boolean shouldEnableCrashlytics();
    boolean shouldEnableDebugDrawer();
    boolean shouldCheckForPlayServices();
    List<Integer> disabledCrashlyticsReportingLogLevels();
    @NonNull String packageName();
    /**
     * Smart Lock for passwords is a Play services API, so it is used where the build checks for Play services.
     */
    default boolean isGoogleSmartLockEnabled() {
        return shouldCheckForPlayServices();
    }
}
