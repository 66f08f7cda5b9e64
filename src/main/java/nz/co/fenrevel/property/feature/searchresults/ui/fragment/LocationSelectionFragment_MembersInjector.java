/*
 * Puts three dependencies into a LocationSelectionFragment. Each static method writes its argument
 * straight into the matching fragment field with no checks, so the methods can run in any order
 * and a null argument leaves that field null.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LocationSelectionFragment_MembersInjector
{
	public static void injectWrapper(LocationSelectionFragment locationSelectionFragment, FenreVelWrapper fenreVelWrapper)
	{
		locationSelectionFragment.wrapper = fenreVelWrapper;
	}

	public static void injectToaster(LocationSelectionFragment locationSelectionFragment, Toaster toaster)
	{
		locationSelectionFragment.toaster = toaster;
	}

	public static void injectAnalytics(LocationSelectionFragment locationSelectionFragment, Analytics analytics)
	{
		locationSelectionFragment.analytics = analytics;
	}
}
