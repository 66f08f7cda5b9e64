/*
 * Static setter that writes an Analytics instance into the package-visible analytics field of any
 * AbstractMapFragment, whatever its generic presenter, view or component types.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;

public final class AbstractMapFragment_MembersInjector<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> {
  public static <P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> void injectAnalytics(
      AbstractMapFragment<P, V, C> instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
