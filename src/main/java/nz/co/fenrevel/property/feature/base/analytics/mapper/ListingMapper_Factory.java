/*
 * Supplies ListingMapper objects. create hands back a single shared factory from InstanceHolder,
 * and each get or newInstance call constructs a fresh mapper.
 */
package nz.co.fenrevel.property.feature.base.analytics.mapper;

import dagger.internal.Factory;

public final class ListingMapper_Factory implements Factory<ListingMapper> {
  @Override
  public ListingMapper get() {
    return newInstance();
  }

  public static ListingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingMapper newInstance() {
    return new ListingMapper();
  }

  private static final class InstanceHolder {
    private static final ListingMapper_Factory INSTANCE = new ListingMapper_Factory();
  }
}
