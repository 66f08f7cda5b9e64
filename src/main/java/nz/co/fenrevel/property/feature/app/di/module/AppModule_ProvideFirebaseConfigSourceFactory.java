/*
 * Provides a CachingRemoteConfigSource built by AppModule from a RemoteConfigUpdateSubject. get()
 * resolves the subject through its Provider, and the static method passes it to the module and
 * rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.config.CachingRemoteConfigSource;
import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject;

@Instrumented
public final class AppModule_ProvideFirebaseConfigSourceFactory implements Factory<CachingRemoteConfigSource> {
  private final AppModule instance;
  /**
   * Named as an observer but typed RemoteConfigUpdateSubject; it is the module's only argument.
   */
  private final Provider<RemoteConfigUpdateSubject> updateObserverProvider;

  public AppModule_ProvideFirebaseConfigSourceFactory(AppModule instance,
      Provider<RemoteConfigUpdateSubject> updateObserverProvider) {
    this.instance = instance;
    this.updateObserverProvider = updateObserverProvider;
  }

  @Override
  public CachingRemoteConfigSource get() {
    return provideFirebaseConfigSource(instance, updateObserverProvider.get());
  }

  public static CachingRemoteConfigSource provideFirebaseConfigSource(AppModule instance,
      RemoteConfigUpdateSubject updateObserver) {
    // The static form lets callers that already hold the subject skip the Provider; null results
    // throw.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseConfigSource(updateObserver));
  }
}
