/*
 * Base for map load listeners: it turns a map's loaded event into a call on the presenter's
 * current view.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates;

import nz.co.fenrevel.common.mvp.MVPPresenterDelegate;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView;

public abstract class MapLoadStatusListenerDelegate extends MVPPresenterDelegate<InsightsMapPresenter, InsightsMapView> {

    public MapLoadStatusListenerDelegate(InsightsMapPresenter presenter) {
        super(presenter);
    }

    void onMapLoaded() {
        InsightsMapView view = getView();
        // The view can be absent, e.g. while detached, and then the load event is dropped rather
        // than queued.
        if (view == null) return;
        view.onMapLoaded();
    }
}
