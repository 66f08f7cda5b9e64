package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for the search parameter read manager, backed by the disk cache and wrapper passed in.
 */
public final class PropertySearchModule_ProvideSearchParameterReadManagerFactory implements Factory<PropertySearchParameterReadManager> {
  public static PropertySearchParameterReadManager provideSearchParameterReadManager(
      PropertySearchModule instance, Context context, DiskLruCache cache,
      FenreVelWrapper fenreVelWrapper) {
    // A null manager from the module is turned into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParameterReadManager(context, cache, fenreVelWrapper));
  }
}
