/*
 * Base for map click listeners: it forwards raw coordinates to the presenter's onMapClicked. The
 * method is package-private, so code outside this package goes through a map-specific subclass.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates;

import nz.co.fenrevel.common.mvp.MVPPresenterDelegate;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView;

public abstract class MapClickListenerDelegate extends MVPPresenterDelegate<InsightsMapPresenter, InsightsMapView> {

    public MapClickListenerDelegate(InsightsMapPresenter presenter) {
        super(presenter);
    }

    void onMapClick(double latitude, double longitude) {
        getPresenter().onMapClicked(latitude, longitude);
    }
}
