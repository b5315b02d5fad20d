/*
 * Tracks which stake code is picked in each numbered slot per sport. updateEnabledStakes supplies
 * the codes that may be offered, and on its first call after construction or clear() it fills up
 * to five slots per sport. getEnabledStakesBySport offers each slot only codes not taken by
 * another slot of that sport, and selectStake stores the pick. validate and getSavedStakeValues
 * read the result.
 */
package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.tournament.StakeBean
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.enumes.Sport
import kotlin.math.min

class StakesManager {
    private val enabledStakes = mutableListOf<Pair<Sport, StakeCodeBean>>()
    /**
     * Per sport, an array of length stakeValuesCount, where null marks an empty slot.
     */
    private val savedStakeValues = hashMapOf<Sport, Array<StakeCodeBean?>>()

    var stakeValuesCount: Int = 5
        private set
    private var isNeedSetDefaultValues = true

    fun clear() {
        enabledStakes.clear()
        savedStakeValues.clear()
        stakeValuesCount = 5
        isNeedSetDefaultValues = true
    }

    fun updateEnabledStakes(stakes: List<StakeBean>) {
        invalidateStakes(stakeValuesCount)
        enabledStakes.clear()
        for (i in stakes) {
            for (j in i.codes) {
                enabledStakes.add(i.sport to j)
            }
        }

        if (isNeedSetDefaultValues) {
            // A sport with 3 codes fills slots 0 to 2 and leaves 3 and 4 null, so validate stays
            // false until they are set.
            for (i in stakes) for (j in 0 until 5) if(j < i.codes.size) selectStake(i.sport, j, i.codes[j])
            isNeedSetDefaultValues = false
        }
    }

    // A code stays available unless it is already selected for this sport as a different value than bean
    private fun findSelectedValues(sport: Sport, bean: StakeCodeBean?, element: Pair<Sport, StakeCodeBean>): Boolean {
        savedStakeValues[sport]?.let { selectedForSport ->
            selectedForSport.forEach {
                // Skipping bean keeps the slot's own current code in its list.
                if (it == element.second && it != bean) return@findSelectedValues false
            }
        }
        return true
    }

    fun getEnabledStakesBySport(sport: Sport, code: StakeCodeBean?): List<StakeCodeBean> {
        return enabledStakes.filterTo(mutableListOf()) { sport == it.first && findSelectedValues(sport, code, it) }.map { it.second }
    }

    /**
     * Null for a position out of range or a sport with nothing selected yet.
     */
    fun getCodeByPosition(position: Int, sport: Sport): StakeCodeBean? =
            if (position !in 0 until stakeValuesCount) null else savedStakeValues[sport]?.get(position)

    fun selectStake(sport: Sport, position: Int, stake: StakeCodeBean?) {
        val selectedForSport = savedStakeValues[sport] ?: run {
            val array = arrayOfNulls<StakeCodeBean>(stakeValuesCount)
            this.savedStakeValues[sport] = array
            array
        }
        // A position past the end grows every sport's array: with 5 slots, selecting position 6
        // resizes all to 7, leaving slot 5 null.
        if (selectedForSport.size <= position) invalidateStakes(position + 1)
        if (stakeValuesCount > position && position >= 0) this@StakesManager.savedStakeValues[sport]?.set(position, stake)
    }

    fun invalidateStakes(valuesCount: Int) {
        if (stakeValuesCount == valuesCount) return
        savedStakeValues.forEach { (key, value) ->
            val newArray = arrayOfNulls<StakeCodeBean>(valuesCount)
            // Copies the existing prefix, so growing keeps all picks and shrinking drops the
            // trailing ones.
            System.arraycopy(value, 0, newArray, 0, min(value.size, valuesCount))
            savedStakeValues[key] = newArray
        }
        stakeValuesCount = valuesCount
    }

    fun validate(): Boolean {
        savedStakeValues.forEach { entry ->
            entry.value.forEach {
                // return@forEach only moves to the next slot; one null slot in any sport makes the
                // result false.
                if (it != null) return@forEach
                else {
                    return@validate false
                }
            }
        }
        // With no sport saved, the result is false.
        return savedStakeValues.isNotEmpty()
    }

    /**
     * Keys become sport ids, and values keep slot order with empty slots dropped.
     */
    fun getSavedStakeValues() =
            savedStakeValues
                    .mapKeys { it.key.id }
                    .mapValues { (_, codes) ->
                        listOf(*codes).filterNotNull().map { it.code }
                    }

}
