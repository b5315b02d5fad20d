/*
 * Lists the three prize kinds, named like the variants of the sealed `Prize`.
 */
package com.ixdezo.challenges.model

enum class PrizeType {
    LootBox,
    None,
    Currency,
}
