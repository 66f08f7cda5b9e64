/*
 * Puts eight dependencies into a RefineFragment, with one static method per field that writes its
 * argument directly into the fragment. No method reads another field or checks its argument, so
 * they can run in any order and a null argument is stored as null. These assignments reach into
 * the fragment from a separate class, so the fragment's fields must stay accessible within this
 * package.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RefineFragment_MembersInjector
{
	/**
	 * Each method replaces any value the field already held, so calling one twice keeps only the
	 * last argument.
	 */
	public static void injectAnalytics(RefineFragment refineFragment, Analytics analytics)
	{
		refineFragment.analytics = analytics;
	}

	public static void injectSearchManager(RefineFragment refineFragment, SearchManager searchManager)
	{
		refineFragment.searchManager = searchManager;
	}

	public static void injectNavigator(RefineFragment refineFragment, Navigator navigator)
	{
		refineFragment.navigator = navigator;
	}

	public static void injectWrapper(RefineFragment refineFragment, FenreVelWrapper fenreVelWrapper)
	{
		refineFragment.wrapper = fenreVelWrapper;
	}

	public static void injectToaster(RefineFragment refineFragment, Toaster toaster)
	{
		refineFragment.toaster = toaster;
	}

	public static void injectSearchPreferences(RefineFragment refineFragment, SearchPreferences searchPreferences)
	{
		refineFragment.searchPreferences = searchPreferences;
	}

	public static void injectSearchParameterReadManager(RefineFragment refineFragment, SearchParameterReadManager searchParameterReadManager)
	{
		refineFragment.searchParameterReadManager = searchParameterReadManager;
	}

	public static void injectApplicationConfig(RefineFragment refineFragment, ApplicationConfig applicationConfig)
	{
		refineFragment.applicationConfig = applicationConfig;
	}
}
