/*
 * Declares the single call that fills MainActivity's injected fields from a component.
 */
package com.ixdezo.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
