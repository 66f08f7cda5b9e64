/*
 * Supplies a ConversationalSearchBottomSheetFragment with its view-model factory and navigation by
 * writing each value straight into the instance's field. The two setters are independent, so their
 * call order does not matter.
 */
package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;

@Instrumented
public final class ConversationalSearchBottomSheetFragment_MembersInjector {
  public static void injectViewModelFactory(ConversationalSearchBottomSheetFragment instance,
      ViewModelFactory<ConversationalSearchViewModel> viewModelFactory) {
    // This is a plain field write with no null check, and a later call replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConversationalSearchNavigation(
      ConversationalSearchBottomSheetFragment instance,
      ConversationalSearchNavigation conversationalSearchNavigation) {
    instance.conversationalSearchNavigation = conversationalSearchNavigation;
  }
}
