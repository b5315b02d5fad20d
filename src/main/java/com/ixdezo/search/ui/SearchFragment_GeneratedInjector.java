/*
 * Declares the method Dagger uses to inject members into a SearchFragment.
 */
package com.ixdezo.search.ui;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
