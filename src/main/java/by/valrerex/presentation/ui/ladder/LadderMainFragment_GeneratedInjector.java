package by.valrerex.presentation.ui.ladder;

/**
 * Declares injection into a LadderMainFragment that already exists.
 */
public interface LadderMainFragment_GeneratedInjector {
  void injectLadderMainFragment(LadderMainFragment fragment);
}
