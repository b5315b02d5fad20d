package by.valrerex.domain.models.common

/** A sport with the server's id of it. */
enum class Sport(val id: Int) {
    All(0),
    Soccer(1),
    Hockey(2),
    Tennis(3),
    Basketball(5),
    Special(7),
}
