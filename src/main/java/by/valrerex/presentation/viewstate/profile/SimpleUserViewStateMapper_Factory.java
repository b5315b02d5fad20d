/*
 * Produces SimpleUserViewStateMapper objects, which need no dependencies, so get() and
 * newInstance() both just call its no-argument constructor.
 */
package by.valrerex.presentation.viewstate.profile;

import dagger.internal.Factory;

public final class SimpleUserViewStateMapper_Factory
    implements Factory<SimpleUserViewStateMapper> {
  @Override
  public SimpleUserViewStateMapper get() {
    return new SimpleUserViewStateMapper();
  }

  public static SimpleUserViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleUserViewStateMapper newInstance() {
    return new SimpleUserViewStateMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares this
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final SimpleUserViewStateMapper_Factory INSTANCE =
        new SimpleUserViewStateMapper_Factory();
  }
}
