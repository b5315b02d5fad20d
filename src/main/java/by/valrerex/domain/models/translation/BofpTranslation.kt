package by.valrerex.domain.models.translation

/** A stream of the game's own broadcasts, as UserDataSource.getBofpStreams lists them. */
class BofpTranslation
