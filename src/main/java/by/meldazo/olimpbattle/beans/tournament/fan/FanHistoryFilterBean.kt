package by.meldazo.olimpbattle.beans.tournament.fan

/** What a fan tournament's history can be filtered by: its seasons, the months and the leagues it spans. */
data class FanHistoryFilterBean(
    val seasons: List<Season>,
    val minYear: Int,
    val maxYear: Int,
    val minMonth: Int,
    val maxMonth: Int,
    val minLeagueNumber: Int,
    val maxLeagueNumber: Int,
) {
    data class Season(val id: Int, val name: String)
}
