/*
 * Creates BannersResponseMapper instances, which need no dependencies. create returns one shared
 * factory held in InstanceHolder, while get and newInstance each construct a new mapper.
 */
package by.valrerex.remote.mapper.banner;

import dagger.internal.Factory;

public final class BannersResponseMapper_Factory implements Factory<BannersResponseMapper> {
  @Override
  public BannersResponseMapper get() {
    return newInstance();
  }

  public static BannersResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersResponseMapper newInstance() {
    return new BannersResponseMapper();
  }

  private static final class InstanceHolder {
    private static final BannersResponseMapper_Factory INSTANCE = new BannersResponseMapper_Factory();
  }
}
