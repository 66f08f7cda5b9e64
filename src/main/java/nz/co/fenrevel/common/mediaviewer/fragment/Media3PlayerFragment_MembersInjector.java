/*
 * Assigns the view-model factory by writing the fragment's field directly. It must run before the
 * fragment reads viewModelFactory, and each call replaces the earlier value.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class Media3PlayerFragment_MembersInjector {
  public static void injectViewModelFactory(Media3PlayerFragment instance,
      ViewModelFactory<Media3PlayerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
