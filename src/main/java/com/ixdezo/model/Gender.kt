/*
 * Genders with the server's numeric ids; None (0) is the fallback.
 */
package com.ixdezo.model

enum class Gender(val id: Int) {
    None(0),
    Male(1),
    Female(2),
}
