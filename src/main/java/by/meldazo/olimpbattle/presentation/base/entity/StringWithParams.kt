package by.meldazo.olimpbattle.presentation.base.entity

import java.io.Serializable

/**
 * A text to show: a string (id) or, where id is 0, a plural (quantityId), with the parameters
 * that fill it in. A plural's first parameter is its count.
 */
class StringWithParams(val id: Int, val quantityId: Int, vararg params: Any?) : Serializable {

    val params: List<Any?> = params.toList()
}
