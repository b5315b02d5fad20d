package com.ixdezo.quiz.di;

/**
 * Only includes QuizRepositoryModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        QuizRepositoryModule.class
    }
)
public final class HiltWrapper_QuizRepositoryModule {
}
