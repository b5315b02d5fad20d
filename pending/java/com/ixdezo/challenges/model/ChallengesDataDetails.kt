/*
 * Describes a challenge by id, name, optional image and an Overall, Season or Tournament type.
 */
package java.com.ixdezo.challenges.model

data class ChallengesDataDetails(
    val id: Int,
    val name: String,
    val img: String?,
    val type: Type
) {
    enum class Type { Overall, Season, Tournament }
}
