/*
 * Writes three dependencies straight into a PhotoMediaFragment's fields: the compose view factory,
 * the Vimeo API wrapper and the leak listener. Each method sets one field and checks nothing, so a
 * null argument is stored as it is. Each must be called before the fragment reads that field, and
 * repeated calls overwrite the earlier value.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class PhotoMediaFragment_MembersInjector {
  public static void injectComposeViewFactory(PhotoMediaFragment instance,
      ComposeViewFactory<ComposableViewData> composeViewFactory) {
    instance.composeViewFactory = composeViewFactory;
  }

  public static void injectVimeoAPIWrapper(PhotoMediaFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }

  public static void injectLeakListener(PhotoMediaFragment instance,
      MediaViewerLeakListener leakListener) {
    instance.leakListener = leakListener;
  }
}
