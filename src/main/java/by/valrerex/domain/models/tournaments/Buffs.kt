/*
 * Holds buff slot counts and buff lists for two contestants plus your available buff count, and
 * every field is nullable.
 */
package by.valrerex.domain.models.tournaments

data class Buffs(
    val contestant1BuffSlots: Int?,
    val contestant2BuffSlots: Int?,
    val contestant1Buffs: List<BuffWithGroup>?,
    val contestant2Buffs: List<BuffWithGroup>?,
    val yourAvailableBuffsCount: Int?,
)
