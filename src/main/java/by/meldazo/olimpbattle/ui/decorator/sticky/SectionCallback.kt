package by.meldazo.olimpbattle.ui.decorator.sticky

/** Tells a list decorator where a section starts and what its header shows. */
interface SectionCallback {
    fun isSection(position: Int): Boolean

    fun getSectionHeader(position: Int): Any?
}
