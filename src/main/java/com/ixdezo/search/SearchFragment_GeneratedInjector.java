package com.ixdezo.search;

/**
 * Hilt calls this to fill the fragment's injected fields before use.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
