/*
 * Declares the one method through which BaseActivity receives its injected members.
 */
package by.valrerex.presentation.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
