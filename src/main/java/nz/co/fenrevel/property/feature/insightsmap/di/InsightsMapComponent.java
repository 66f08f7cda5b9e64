/*
 * Dagger component contract for the insights map feature, with one member-injection method for
 * each activity, fragment or view that takes its dependencies from the graph.
 */
package nz.co.fenrevel.property.feature.insightsmap.di;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.property.feature.insightsmap.ui.SoldDisclaimerActivity;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldDisclaimerFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldLocationSearchFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.MapLegendView;

public interface InsightsMapComponent extends DaggerComponent {
    /**
     * Dagger picks the overload by the argument's static type. A subclass passed through one of
     * these methods gets only the members declared up to that type.
     */
    void inject(final SoldDisclaimerActivity soldDisclaimerActivity);

    void inject(final InsightsMapFragment insightsMapFragment);

    void inject(final SoldDisclaimerFragment soldDisclaimerFragment);

    void inject(final SoldLocationSearchFragment locationSearchFragment);

    void inject(final SoldRefineDialogFragment soldRefineDialogFragment);

    void inject(final MapLegendView legendView);
}
