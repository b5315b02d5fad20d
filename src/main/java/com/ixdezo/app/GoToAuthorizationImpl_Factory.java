/*
 * Creates GoToAuthorizationImpl through its no-argument constructor. The factory itself is one
 * shared instance, but each get call builds a new GoToAuthorizationImpl.
 */
package com.ixdezo.app;

import dagger.internal.Factory;

public final class GoToAuthorizationImpl_Factory implements Factory<GoToAuthorizationImpl> {
  @Override
  public GoToAuthorizationImpl get() {
    return newInstance();
  }

  public static GoToAuthorizationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoToAuthorizationImpl newInstance() {
    return new GoToAuthorizationImpl();
  }

  private static final class InstanceHolder {
    private static final GoToAuthorizationImpl_Factory INSTANCE = new GoToAuthorizationImpl_Factory();
  }
}
