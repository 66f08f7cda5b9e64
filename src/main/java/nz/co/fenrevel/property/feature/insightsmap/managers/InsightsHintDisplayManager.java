package nz.co.fenrevel.property.feature.insightsmap.managers;

import android.content.Context;

import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;

import timber.log.Timber;

public class InsightsHintDisplayManager {
    private final Context context;
    private final AppPreferences appPreferences;
    private boolean displayAlways;
    private Integer currentIgnoredCount;
    private AppConfig appConfig;

    public InsightsHintDisplayManager(Context context, AppConfig appConfig, AppPreferences appPreferences) {
        this.context = context;
        this.appConfig = appConfig;
        this.appPreferences = appPreferences;

        // The stored count is read once here; later changes live in this field and are written
        // back through persistIgnoreCount.
        currentIgnoredCount = appPreferences.getInsightsIgnoredCount(0);
    }

    /**
     * Once acknowledged the Ignore count should be invalid
     */
    public void setInsightsViewed() {
        // Setting the count to 10 puts it outside the showing values 0 and 9, so the hint stays
        // hidden in portrait until resetIgnoreCount.
        currentIgnoredCount = 10;
        persistIgnoreCount();
    }

    public void setInsightsIgnored() {
        Timber.e("setInsightsIgnored");

        incrementIgnoreCount();
    }

    /**
     * Always show in landscape mode (regardless of invalid count)
     * - otherwise whether the hint should show depends on the Ignore count
     * - test builds with debugDisplayAlways set always show it
     */
    public boolean shouldShowHint() {
        boolean showHint;
        if(isLandscapeOrientation()){
            Timber.d("Now showing hint because of Landscape orientation");
            showHint = true;
        } else if (currentIgnoredCount == 0 || currentIgnoredCount == 9) {
            showHint = true;
        } else {
            Timber.d("Not showing hint because Ignore count %d is not within valid range %d-%d",
                    currentIgnoredCount, 0, 9);
            showHint = false;
        }

        // The test-build override is applied after the orientation and count checks and can only
        // turn the hint on.
        return (appConfig.isTestBuild() && displayAlways) || showHint;
    }

    public void resetIgnoreCount() {
        currentIgnoredCount = 0;
        persistIgnoreCount();
    }

    public void debugDisplayAlways(boolean shouldAlwaysDisplay) {
        this.displayAlways = shouldAlwaysDisplay;
    }

    /**
     * Persists the incremented count only while it does not exceed the maximum
     */
    private void incrementIgnoreCount() {
        // In landscape a valid count is left unchanged
        if(isLandscapeOrientation()){
            // Ignoring the hint in landscape at 0 or 9 keeps the count there, so the portrait hint
            // is not used up.
            if(currentIgnoredCount == 0 || currentIgnoredCount == 9) {
                return;
            }
        }

        // Past 10 the field keeps growing in memory while the stored value stays at 10, so a
        // restart reads back 10.
        currentIgnoredCount++;
        if (currentIgnoredCount <= 10) {
            persistIgnoreCount();
        }
    }

    public boolean isLandscapeOrientation() {
        return AppConfiguration.isLandscapeOrientation(context);
    }

    private void persistIgnoreCount() {
        appPreferences.setInsightsIgnoredCount(currentIgnoredCount);
    }
}
