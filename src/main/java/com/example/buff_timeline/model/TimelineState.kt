package com.example.buff_timeline.model

/**
 * Timeline state with an optional [data] on success or an [exception] on error
 */
data class TimelineState(
  val data: Loaded? = null,
  val isLoading: Boolean = false,
  val exception: Throwable? = null,
  val hasNavigationError: Boolean = false
)
{
    /**
     * Timeline entries and buffs are loaded together; both lists are required but may be empty.
     */
    data class Loaded(val timeLine: List<BaseTimeLine>, val buffs: List<BaseTimelineBuff>)
}
