/*
 * Sets the web view provider and the view model factory on a basic profile creation activity by
 * direct field assignment. Neither setter checks its argument for null or relies on the other
 * having run.
 */
package nz.co.fenrevel.common.registration.basicprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel;

@Instrumented
public final class CreateBasicProfileActivity_MembersInjector {
  public static void injectWebViewProvider(
      CreateBasicProfileActivity instance, WebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  public static void injectViewModelFactory(
      CreateBasicProfileActivity instance, CreateBasicProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
