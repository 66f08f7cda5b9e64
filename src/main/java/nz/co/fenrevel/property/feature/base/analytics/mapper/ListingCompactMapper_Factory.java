/*
 * Supplies ListingCompactMapper objects. create always returns the one factory held in
 * InstanceHolder, which is built on first use. get and newInstance build a new mapper on every
 * call.
 */
package nz.co.fenrevel.property.feature.base.analytics.mapper;

import dagger.internal.Factory;

public final class ListingCompactMapper_Factory implements Factory<ListingCompactMapper> {
  @Override
  public ListingCompactMapper get() {
    return newInstance();
  }

  public static ListingCompactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingCompactMapper newInstance() {
    return new ListingCompactMapper();
  }

  private static final class InstanceHolder {
    private static final ListingCompactMapper_Factory INSTANCE = new ListingCompactMapper_Factory();
  }
}
