/*
 * Exposes the Jackson ObjectMapper created by AppModule; get() calls the module each time and
 * null-checks the mapper.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final AppModule instance;

  public AppModule_ProvideObjectMapperFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(instance);
  }

  public static ObjectMapper provideObjectMapper(AppModule instance) {
    // No dependencies are needed, so the static method takes only the module.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
