/*
 * Holds three value strings given at construction and shows them unchanged: updateView passes the
 * RV, land and improvement values to the attached view's displayInfo in that order. The fields are
 * final, so repeated updateView calls always show the same text.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.presenter;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;

public final class InsightsRVInfoPresenter extends MVPPresenter<InsightsRVInfoPresenter.View> {

    private final String rvValue;
    private final String landValue;
    private final String improvementValue;

    public InsightsRVInfoPresenter(String rvValue, String landValue, String improvementValue) {
        this.rvValue = rvValue;
        this.landValue = landValue;
        this.improvementValue = improvementValue;
    }

    public void updateView() {
        getView().displayInfo(rvValue, landValue, improvementValue);
    }

    @Override
    public void onDestroy() {

    }

    public interface View extends MVPView {

        void displayInfo(String rv, String land, String improvements);
    }
}
