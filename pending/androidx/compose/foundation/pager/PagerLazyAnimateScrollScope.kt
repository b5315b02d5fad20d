package androidx.compose.foundation.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import androidx.compose.ui.util.fastFirstOrNull

@OptIn(ExperimentalFoundationApi::class)
private class PagerLazyAnimateScrollScope(val state: PagerState) : LazyLayoutAnimateScrollScope {

    override val firstVisibleItemIndex: Int
        get() = state.firstVisiblePage

    override val firstVisibleItemScrollOffset: Int
        get() = state.firstVisiblePageOffset

    override val lastVisibleItemIndex: Int
        get() = state.layoutInfo.visiblePagesInfo.last().index

    override val itemCount: Int
        get() = state.pageCount

    override fun getOffsetForItem(index: Int): Int? =
        state.layoutInfo.visiblePagesInfo.fastFirstOrNull { it.index == index }?.offset

    override fun snapToItem(scrollScope: ScrollScope, index: Int, scrollOffset: Int) =
        state.snapToItem(index, scrollOffset)

    override fun expectedDistanceTo(index: Int, targetScrollOffset: Int): Float {
        // PagerState is not eagerly measuring all items, thus it doesn't know how much space
        // non-visible items occupy and it cannot compute precisely the distance needed to prefetch
        // them, so an average item size is used to estimate the value.
        val pagesToScroll = index - state.firstVisiblePage
        // Counted from firstVisiblePage, less its scroll offset. Example: firstVisiblePage 2, index
        // 5, page 300 and spacing 16 give 3 * 316 + offset - firstVisiblePageOffset. The result is
        // negative when scrolling backwards.
        return pagesToScroll.toFloat() * averageItemSize + targetScrollOffset -
            state.firstVisiblePageOffset
    }

    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) =
        state.scroll(block = block)

    override val averageItemSize: Int
        get() = state.pageSize + state.pageSpacing
}
