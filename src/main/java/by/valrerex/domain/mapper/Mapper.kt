package by.valrerex.domain.mapper

/** Converts a model into another type (mapFrom) and back (mapTo). */
interface Mapper<Model, Result> {
    fun mapFrom(model: Model): Result

    fun mapTo(model: Result): Model
}
