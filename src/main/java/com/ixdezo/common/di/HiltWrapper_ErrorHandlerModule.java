package com.ixdezo.common.di;

/**
 * Pulls ErrorHandlerModule's bindings into the Hilt graph without adding any.
 */
@dagger.Module(
    includes = ErrorHandlerModule.class
)
public final class HiltWrapper_ErrorHandlerModule {
}
