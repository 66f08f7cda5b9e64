/*
 * Resolves a Context from its provider on each get() and passes it to BaseModule.provideLRUCache
 * to open the disk cache.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideLRUCacheFactory implements Factory<DiskLruCache> {
  private final Provider<Context> contextProvider;

  public BaseModule_ProvideLRUCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskLruCache get() {
    return provideLRUCache(contextProvider.get());
  }

  public static BaseModule_ProvideLRUCacheFactory create(Provider<Context> contextProvider) {
    return new BaseModule_ProvideLRUCacheFactory(contextProvider);
  }

  public static DiskLruCache provideLRUCache(Context context) {
    // When the cache cannot be opened the module returns null, and this check throws a
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideLRUCache(context));
  }
}
