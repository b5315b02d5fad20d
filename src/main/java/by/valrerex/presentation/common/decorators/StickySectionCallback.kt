package by.valrerex.presentation.common.decorators

/** Tells a sticky-header decorator where sections start and what each position's header is. */
interface StickySectionCallback<T> {
    fun isSection(position: Int): Boolean

    fun getSectionHeader(position: Int): T
}
