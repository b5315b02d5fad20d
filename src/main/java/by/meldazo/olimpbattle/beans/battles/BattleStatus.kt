package by.meldazo.olimpbattle.beans.battles

/** A battle's status, as `BattleBean.status` carries it; no file names its values. */
enum class BattleStatus
