/*
 * Dagger module with no bindings of its own that only includes ErrorHandlerModule.
 */
package by.meldazo.olimpbattle.network;

@dagger.Module(
    includes = {
        ErrorHandlerModule.class
    }
)
public final class HiltWrapper_ErrorHandlerModule {
}
