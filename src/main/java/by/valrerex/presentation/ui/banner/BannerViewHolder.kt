/*
 * Binds one banner. Glide loads the item's image into the root view with 8 dp rounded corners and
 * shows a spinning circular progress drawable until the image arrives. Each bind sets the click
 * listener again so that it reports the item currently bound.
 */
package by.valrerex.presentation.ui.banner

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBannerBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.viewstate.banner.BannerViewState
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BannerViewHolder(
    val binding: ItemBannerBinding,
    private val clickListener: (BannerViewState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Loader size and colour are read once, when the holder is built; the radius is half of the
     * root's height at that moment.
     */
    private val loaderRadius: Float = (binding.root.height * 0.5).toFloat()
    private val loaderStroke = binding.root.context.convertDpToPxF(4)
    private val loaderColor = binding.root.context.getColorById(R.color.accent_primary)
    /**
     * Each holder creates one drawable, already started, and reuses it as the placeholder for
     * every bind.
     */
    private val drawable = CircularProgressDrawable(binding.root.context).apply {
        strokeWidth = loaderStroke
        centerRadius = loaderRadius
        setColorSchemeColors(loaderColor)
        start()
    }

    fun bind(item: BannerViewState) {
        with(binding.root) {
            Glide.with(context).load(item.img)
                .placeholder(drawable)
                .apply(RequestOptions().transform(RoundedCorners(this.context.convertDpToPx(8))))
                .into(this)
            setOnClickListener { clickListener.invoke(item) }
        }
    }
}
