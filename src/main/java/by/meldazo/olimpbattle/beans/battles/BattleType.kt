package by.meldazo.olimpbattle.beans.battles

/** A battle's type, as `BattleBean.type` carries it; no file names its values. */
enum class BattleType
