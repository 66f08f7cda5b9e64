/*
 * Declares the watchlist feature's Dagger injection points: an implementation fills the injected
 * fields of the three watchlist fragments and the all-properties adapter, with the overload chosen
 * by the argument's static type.
 */
package nz.co.fenrevel.property.feature.watchlist.di;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment;

public interface WatchlistComponent extends DaggerComponent {

    void inject(WatchlistFragment fragment);

    void inject(WatchlistViewingTimesFragment viewingTimesFragment);

    void inject(WatchlistAllPropertiesAdapter adapter);

    void inject(WatchlistAllPropertiesFragment allPropertiesFragment);

}
