/*
 * Five level states, whose ordinals and compareTo follow declaration order, Waiting through
 * Missed.
 */
package com.ixdezo.challenges.model

enum class LevelStatus {
    Waiting, InProgress, Achieved, Rewarded, Missed
}
