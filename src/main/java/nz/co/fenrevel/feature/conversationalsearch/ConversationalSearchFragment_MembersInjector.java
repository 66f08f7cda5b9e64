/*
 * Sets a ConversationalSearchFragment's view model factory and navigation by assigning its fields
 * directly, one static method each. Neither method checks for null or depends on the other, so the
 * order of calls does not matter. A repeated call replaces the earlier value.
 */
package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;

@Instrumented
public final class ConversationalSearchFragment_MembersInjector {
  public static void injectViewModelFactory(ConversationalSearchFragment instance,
      ViewModelFactory<ConversationalSearchViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConversationalSearchNavigation(ConversationalSearchFragment instance,
      ConversationalSearchNavigation conversationalSearchNavigation) {
    instance.conversationalSearchNavigation = conversationalSearchNavigation;
  }
}
