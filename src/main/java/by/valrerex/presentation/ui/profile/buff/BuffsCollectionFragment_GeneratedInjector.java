package by.valrerex.presentation.ui.profile.buff;

/**
 * Declares injection into a BuffsCollectionFragment that already exists.
 */
public interface BuffsCollectionFragment_GeneratedInjector {
  void injectBuffsCollectionFragment(BuffsCollectionFragment fragment);
}
