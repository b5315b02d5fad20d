/*
 * Lets Hilt_BaseActivity inject BaseActivity through its component, cast to this type.
 */
package by.meldazo.olimpbattle.presentation.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
