package by.meldazo.olimpbattle.utils;

/**
 * Empty module that only brings NotificationIntentFactoryModule's bindings into the graph.
 */
@dagger.Module(
    includes = NotificationIntentFactoryModule.class
)
public final class HiltWrapper_NotificationIntentFactoryModule {
}
