/*
 * Static setters that store a search parameter read manager and an application config in
 * SortOrderDialog's fields. Each one writes a single field, so the two can be called in either
 * order.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.dialog;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;

/**
 * Injects dependencies into {@link SortOrderDialog}.
 */
public final class SortOrderDialog_MembersInjector
{
	@SuppressWarnings("unused")
	public static void injectSearchParameterReadManager(SortOrderDialog sortOrderDialog, SearchParameterReadManager searchParameterReadManager)
	{
		sortOrderDialog.searchParameterReadManager = searchParameterReadManager;
	}

	@SuppressWarnings("unused")
	public static void injectApplicationConfig(SortOrderDialog sortOrderDialog, ApplicationConfig applicationConfig)
	{
		sortOrderDialog.applicationConfig = applicationConfig;
	}
}
