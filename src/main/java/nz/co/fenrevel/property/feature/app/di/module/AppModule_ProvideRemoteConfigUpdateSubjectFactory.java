/*
 * Supplies a RemoteConfigUpdateSubject by calling AppModule.provideRemoteConfigUpdateSubject,
 * which takes no arguments, on a module held from construction. Each get call invokes that method
 * again, and a null result is rejected with NullPointerException.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject;

@Instrumented
public final class AppModule_ProvideRemoteConfigUpdateSubjectFactory implements Factory<RemoteConfigUpdateSubject> {
  public static AppModule_ProvideRemoteConfigUpdateSubjectFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigUpdateSubjectFactory(module);
  }

  public static RemoteConfigUpdateSubject provideRemoteConfigUpdateSubject(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigUpdateSubject());
  }

  private final AppModule module;

  private AppModule_ProvideRemoteConfigUpdateSubjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigUpdateSubject get() {
    // Nothing is cached here, so whether callers share one subject depends entirely on what the
    // module method returns.
    return provideRemoteConfigUpdateSubject(module);
  }
}
