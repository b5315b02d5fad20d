/*
 * Supplies ErrorTypeMapper objects, which need no dependencies, so get just calls newInstance and
 * returns a new mapper each time.
 */
package by.valrerex.remote.errors;

import dagger.internal.Factory;

public final class ErrorTypeMapper_Factory implements Factory<ErrorTypeMapper> {
  @Override
  public ErrorTypeMapper get() {
    return newInstance();
  }

  public static ErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorTypeMapper newInstance() {
    return new ErrorTypeMapper();
  }

  /**
   * The holder's one factory instance is created by the JVM on the first call to create and reused
   * after that.
   */
  private static final class InstanceHolder {
    private static final ErrorTypeMapper_Factory INSTANCE = new ErrorTypeMapper_Factory();
  }
}
