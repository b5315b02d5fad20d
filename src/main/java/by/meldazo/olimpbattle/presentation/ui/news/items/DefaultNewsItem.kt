package by.meldazo.olimpbattle.presentation.ui.news.items

import android.view.LayoutInflater
import android.view.ViewGroup
import by.meldazo.olimpbattle.domain.entity.news.News
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNewsDefaultBinding

/** A news entry that asks nothing of the player: its picture, text and label. */
class DefaultNewsItem(news: News, action: (ActionType) -> Unit) :
    BaseNewsItem<ItemNewsDefaultBinding>(news, action) {

    override val viewId: Int = R.layout.item_news_default

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsDefaultBinding =
        ItemNewsDefaultBinding::inflate

    override fun updateStatus(binding: ItemNewsDefaultBinding) = Unit
}
