/*
 * Returns the Instavid360Analytics from the PhotoGalleryModule singleton. It has no inputs, and
 * each get() goes through the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;

@Instrumented
public final class PhotoGalleryModule_ProvideInstavid360AnalyticsFactory implements Factory<Instavid360Analytics> {
  public PhotoGalleryModule_ProvideInstavid360AnalyticsFactory() {
  }

  @Override
  public Instavid360Analytics get() {
    return provideInstavid360Analytics();
  }

  public static Instavid360Analytics provideInstavid360Analytics() {
    // The module is reached through INSTANCE, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideInstavid360Analytics());
  }
}
