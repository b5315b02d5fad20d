package com.ixdezo.quiz.di;

/**
 * Only includes QuizUseCaseModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        QuizUseCaseModule.class
    }
)
public final class HiltWrapper_QuizUseCaseModule {
}
