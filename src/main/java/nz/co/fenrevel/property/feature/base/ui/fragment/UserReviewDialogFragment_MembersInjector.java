/*
 * Assigns a supplied Analytics object straight into a UserReviewDialogFragment's analytics field,
 * so injection can fill it after construction.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;

public final class UserReviewDialogFragment_MembersInjector 
{
	public static void injectAnalytics(UserReviewDialogFragment instance, Analytics analytics)
	{
		instance.analytics = analytics;
	}
	
}
