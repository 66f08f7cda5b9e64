/*
 * Assigns the Vimeo API wrapper to a VimeoPlayerFragment's field directly. The field is
 * overwritten on each call and must be set before the fragment reads it.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class VimeoPlayerFragment_MembersInjector {
  public static void injectVimeoApiWrapper(VimeoPlayerFragment instance,
      VimeoAPIWrapper vimeoApiWrapper) {
    instance.vimeoApiWrapper = vimeoApiWrapper;
  }
}
