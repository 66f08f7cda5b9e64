/*
 * Exposes the PropertyDatabase under the general RoomDatabase type. get resolves a
 * PropertyDatabase and passes it to AppModule.provideRoomDatabase, then returns that method's
 * non-null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import androidx.room.RoomDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
public final class AppModule_ProvideRoomDatabaseFactory implements Factory<RoomDatabase> {
  public static AppModule_ProvideRoomDatabaseFactory create(AppModule module,
      Provider<PropertyDatabase> propertyDatabaseProvider) {
    return new AppModule_ProvideRoomDatabaseFactory(module, propertyDatabaseProvider);
  }

  public static RoomDatabase provideRoomDatabase(AppModule instance,
      PropertyDatabase propertyDatabase) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(propertyDatabase));
  }

  private final AppModule module;

  private final Provider<PropertyDatabase> propertyDatabaseProvider;

  private AppModule_ProvideRoomDatabaseFactory(AppModule module,
      Provider<PropertyDatabase> propertyDatabaseProvider) {
    this.module = module;
    this.propertyDatabaseProvider = propertyDatabaseProvider;
  }

  @Override
  public RoomDatabase get() {
    // The PropertyDatabase is looked up on every get. Whether all callers see one shared database
    // depends on how propertyDatabaseProvider is scoped.
    return provideRoomDatabase(module, propertyDatabaseProvider.get());
  }
}
