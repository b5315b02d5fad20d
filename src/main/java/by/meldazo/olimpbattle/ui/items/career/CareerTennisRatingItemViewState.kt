/*
 * Models one row of a tennis career ranking as a sealed class with two data-class cases. Both
 * cases share the position, points, tournament count and photo. Because the class is sealed, a
 * when over a row needs only these two branches. Data-class equality compares every field, so two
 * rows are equal only when all their values match.
 */
package by.meldazo.olimpbattle.ui.items.career

/**
 * A row of a tennis career ranking, as [by.meldazo.olimpbattle.ui.decorator.tennis.CareerTennisRatingDecorator]
 * pins it: a player ([UserViewState]) or a doubles pair ([OrgViewState]); a null [previousPosition]
 * marks a newcomer.
 */
sealed class CareerTennisRatingItemViewState {
    abstract val id: Long
    abstract val position: Int
    abstract val previousPosition: Int?
    abstract val pointsEarned: Int
    abstract val tournamentsCount: Int
    abstract val photo: String?

    data class UserViewState(
        override val id: Long,
        override val position: Int,
        override val previousPosition: Int?,
        override val pointsEarned: Int,
        override val tournamentsCount: Int,
        override val photo: String?,
        val profileName: String?,
        val isCelebrity: Boolean,
        val teamName: String?,
    ) : CareerTennisRatingItemViewState()

    /**
     * Adds both contestants' ids and names. The ids are non-null but the names are nullable, so a
     * pair row can have both ids and no name to show.
     */
    data class OrgViewState(
        override val id: Long,
        override val position: Int,
        override val previousPosition: Int?,
        override val pointsEarned: Int,
        override val tournamentsCount: Int,
        override val photo: String?,
        val contestant1Id: Long,
        val contestant1Name: String?,
        val contestant2Id: Long,
        val contestant2Name: String?,
    ) : CareerTennisRatingItemViewState()
}
