/*
 * Lets Hilt_Application inject Application's fields through its component.
 */
package com.ixdezo.app;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
