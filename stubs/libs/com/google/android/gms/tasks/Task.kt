/* Stand-in for play-services-tasks' Task (not on Maven Central): a finished task's result or failure. */
package com.google.android.gms.tasks

class Task<T>(private val result: T?, private val exception: Exception?) {
    fun <X : Throwable> getResult(exceptionType: Class<X>): T? {
        if (exception != null && exceptionType.isInstance(exception)) throw exception
        if (exception != null) throw RuntimeException(exception)
        return result
    }
}
