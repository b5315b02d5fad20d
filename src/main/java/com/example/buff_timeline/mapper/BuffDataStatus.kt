/*
 * File-private string constants, visible only inside this file.
 */
package com.example.buff_timeline.mapper

private object BuffDataStatus {
    const val Refunded = "REFUNDED"
    const val Destroyed = "DESTROYED"
    const val Error = "ERROR"
}
