/*
 * Dagger module that tells the graph how to build the insights map marker bitmap manager,
 * presenter and hint display manager. They are built from a Context, the wrapper, analytics, app
 * config and app preferences, which the graph must supply elsewhere.
 */
package nz.co.fenrevel.property.feature.insightsmap.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Module
public class InsightsMapModule {

    /**
     * The provider methods are static and carry no scope annotation. Dagger therefore needs no
     * module instance and builds a new object for each request.
     */
    @Provides
    static InsightsMarkerBitmapManager provideBitmapManager(final Context context) {
        return new InsightsMarkerBitmapManager(context);
    }

    @Provides
    static InsightsMapPresenter providePresenter(final FenreVelWrapper wrapper,
                                                 final Analytics analytics,
                                                 final AppPreferences appPreferences) {
        return new InsightsMapPresenter(wrapper, analytics, appPreferences);
    }

    /**
     * Must not return null, since the factories reject a null result from a provider method.
     */
    @Provides
    static InsightsHintDisplayManager provideInsightsHintDisplayManager(final Context context,
                                                                        final AppConfig config,
                                                                        final AppPreferences preferences) {
        return new InsightsHintDisplayManager(context,
                                              config,
                                              preferences);
    }
}
