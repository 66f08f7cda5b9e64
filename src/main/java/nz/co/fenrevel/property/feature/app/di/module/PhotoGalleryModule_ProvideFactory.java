/*
 * Returns the MediaViewerLeakListener from the PhotoGalleryModule singleton. It has no inputs, and
 * each get() delegates to the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;

@Instrumented
public final class PhotoGalleryModule_ProvideFactory implements Factory<MediaViewerLeakListener> {
  public PhotoGalleryModule_ProvideFactory() {
  }

  @Override
  public MediaViewerLeakListener get() {
    return provide();
  }

  public static MediaViewerLeakListener provide() {
    // The module is reached through INSTANCE, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provide());
  }
}
