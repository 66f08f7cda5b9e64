/*
 * Assembles a PropertyListingDetailsNavigator from a member feedback navigator, a TMWebView and
 * Analytics, handing all three to PropertyListingDetailsNavigationModule. The three providers are
 * kept as fields and resolved only when get() runs, not at construction, so creating the factory
 * builds none of its dependencies. Every get() resolves the providers again and calls the module
 * again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory implements
		Factory<PropertyListingDetailsNavigator> {
  private final PropertyListingDetailsNavigationModule module;

  private final Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<Analytics> analyticsProvider;

  public PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory(PropertyListingDetailsNavigationModule module, Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider, Provider<TMWebView> webViewProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.memberFeedbackNavigatorProvider = memberFeedbackNavigatorProvider;
    this.webViewProvider = webViewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertyListingDetailsNavigator get() {
    // Java evaluates these arguments left to right, so the feedback navigator is obtained before
    // the web view and the analytics. Their order matches the parameter list of the module method.
    return providePropertyListingDetailsNavigator(module, memberFeedbackNavigatorProvider.get(), webViewProvider.get(), analyticsProvider.get());
  }


	public static PropertyListingDetailsNavigator providePropertyListingDetailsNavigator(
			PropertyListingDetailsNavigationModule instance, MemberFeedbackNavigator memberFeedbackNavigator, TMWebView webView,
			Analytics analytics) {
		return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsNavigator(memberFeedbackNavigator, webView
				, analytics));
	}
}
