package by.meldazo.olimpbattle.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty

/** A property that holds [value] weakly: it reads null once the value has been collected. */
fun <T : Any> weak(value: T): ReadOnlyProperty<Any?, T?> {
    val reference = WeakReference(value)
    return ReadOnlyProperty { _, _ -> reference.get() }
}
