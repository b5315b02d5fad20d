package com.ixdezo.model

/**
 * The sports of the game; [id] is the server's sport id (0 = all sports).
 */
enum class Sport(val id: Int) {
    All(0),
    Soccer(1),
    Hockey(2),
    Tennis(3),
    Basketball(5),
}
