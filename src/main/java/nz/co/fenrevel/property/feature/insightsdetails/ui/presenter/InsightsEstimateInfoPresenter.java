/*
 * Supplies the insights estimate disclaimer to a view: updateView reads the text from the
 * application config's insights section and passes it to displayInfo. A view must be attached
 * before updateView, since getView() is used without a check, and onDestroy has nothing to
 * release.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.presenter;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class InsightsEstimateInfoPresenter extends MVPPresenter<InsightsEstimateInfoPresenter.View> {

    private final ApplicationConfig applicationConfig;

    public InsightsEstimateInfoPresenter(ApplicationConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
    }

    public void updateView() {
        String disclaimer = applicationConfig.getInsights().getInsightsEstimateDisclaimer();
        getView().displayInfo(disclaimer);
    }

    @Override
    public void onDestroy() {

    }

    public interface View extends MVPView {

        void displayInfo(String disclaimer);
    }
}
