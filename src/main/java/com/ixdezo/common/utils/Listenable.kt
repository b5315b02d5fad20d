/*
 * Contract for objects that hold an optional callback receiving untyped Any values.
 */
package com.ixdezo.common.utils

interface Listenable {

    var listener: ((Any) -> Unit)?

}
