/*
 * Lists buff price targets; the mapper gives Unknown for any unrecognised target string.
 */
package com.example.buff_timeline.model

enum class AvailableBuffTargetType {
    Personal, OtherUser, Unknown
}
