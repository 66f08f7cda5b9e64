/*
 * Puts five dependencies into a SearchFragment, among them a SearchViewModelFactory. Each static
 * method assigns one argument to one fragment field without checks, so the order of calls does not
 * matter and null values pass through.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModelFactory;
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository;

public final class SearchFragment_MembersInjector
{
	public static void injectAnalytics(SearchFragment searchFragment, Analytics analytics)
	{
		searchFragment.analytics = analytics;
	}

	public static void injectAppPreferences(SearchFragment searchFragment, AppPreferences appPreferences)
	{
		searchFragment.appPreferences = appPreferences;
	}

	public static void injectAppConfig(SearchFragment searchFragment, AppConfig appConfig)
	{
		searchFragment.appConfig = appConfig;
	}

	public static void injectSearchInfoRepository(SearchFragment searchFragment, SearchInfoRepository searchInfoRepository)
	{
		searchFragment.searchInfoRepository = searchInfoRepository;
	}

	/**
	 * The field written here is viewModelFactory, not a name matching the method, so renaming that
	 * fragment field means editing this line.
	 */
	public static void injectViewModelFactory(SearchFragment searchFragment, SearchViewModelFactory searchViewModelFactory)
	{
		searchFragment.viewModelFactory = searchViewModelFactory;
	}
}
