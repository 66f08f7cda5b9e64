/*
 * Writes the Vimeo API wrapper straight into the fragment's package-visible field. It must be
 * called before the fragment reads that field.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class ListingMediaViewerFragment_MembersInjector {
  public static void injectVimeoAPIWrapper(ListingMediaViewerFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
