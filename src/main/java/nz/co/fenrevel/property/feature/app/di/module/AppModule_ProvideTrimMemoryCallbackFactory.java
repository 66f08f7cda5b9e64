/*
 * Turns a TrimMemoryCallbackPublisher into an Observable of Integer values. get resolves the
 * publisher and passes it to AppModule.provideTrimMemoryCallback, then returns the stream that
 * method builds.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;

@Instrumented
public final class AppModule_ProvideTrimMemoryCallbackFactory implements Factory<Observable<Integer>> {
  public static AppModule_ProvideTrimMemoryCallbackFactory create(AppModule module,
      Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider) {
    return new AppModule_ProvideTrimMemoryCallbackFactory(module, trimMemoryCallbackPublisherProvider);
  }

  public static Observable<Integer> provideTrimMemoryCallback(AppModule instance,
      TrimMemoryCallbackPublisher trimMemoryCallbackPublisher) {
    // The Observable is still checked for null here, so a null stream throws NullPointerException
    // instead of reaching subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideTrimMemoryCallback(trimMemoryCallbackPublisher));
  }

  private final AppModule module;

  private final Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

  private AppModule_ProvideTrimMemoryCallbackFactory(AppModule module,
      Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider) {
    this.module = module;
    this.trimMemoryCallbackPublisherProvider = trimMemoryCallbackPublisherProvider;
  }

  @Override
  public Observable<Integer> get() {
    // Each get asks the publisher provider again and calls the module method again. Repeated
    // injections may therefore receive separate Observable objects even when the publisher is
    // shared.
    return provideTrimMemoryCallback(module, trimMemoryCallbackPublisherProvider.get());
  }
}
