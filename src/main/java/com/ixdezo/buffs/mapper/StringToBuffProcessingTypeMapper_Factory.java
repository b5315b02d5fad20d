/*
 * Creates StringToBuffProcessingTypeMapper instances for Dagger. The mapper takes no dependencies,
 * so create shares one factory instance while each get builds a new mapper.
 */
package com.ixdezo.buffs.mapper;

import dagger.internal.Factory;

public final class StringToBuffProcessingTypeMapper_Factory implements Factory<StringToBuffProcessingTypeMapper> {
  @Override
  public StringToBuffProcessingTypeMapper get() {
    return newInstance();
  }

  public static StringToBuffProcessingTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringToBuffProcessingTypeMapper newInstance() {
    return new StringToBuffProcessingTypeMapper();
  }

  /**
   * The holder class is loaded on the first create call, giving lazy, one-time construction of the
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final StringToBuffProcessingTypeMapper_Factory INSTANCE = new StringToBuffProcessingTypeMapper_Factory();
  }
}
