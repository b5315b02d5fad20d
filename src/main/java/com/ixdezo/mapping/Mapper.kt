package com.ixdezo.mapping

/**
 * Converts one type into another, e.g. a server schema into a model; called as mapper(from).
 */
fun interface Mapper<From, To> {
    operator fun invoke(from: From): To
}
