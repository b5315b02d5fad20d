/*
 * Card for entering a tournament's name and avatar. The avatar can be set as avatarUrl or
 * avatarPath; both load it into a circle-cropped image with a placeholder. validate reports the
 * first missing piece. Only avatarPath and the superclass state survive a save and restore.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import by.valrerex.legacy.app.databinding.ViewCreateTournamentBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.layoutInflater
import by.valrerex.presentation.extensions.string
import com.ixdezo.ui.comon.convertDpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView

class CreateTournamentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {
    /**
     * Each assignment starts a new Glide load through setAvatar; this value is not written to the
     * saved state.
     */
    var avatarUrl: String? = null
        set(value) {
            field = value
            setAvatar(value)
        }
    private val binding: ViewCreateTournamentBinding = ViewCreateTournamentBinding.inflate(context.layoutInflater, this)
    private var editListener: (() -> Unit)? = null
    private var avatarListener: (() -> Unit)? = null
    var avatarPath: String? = null
        set(value) {
            field = value
            Glide.with(this).load(value).apply(
                RequestOptions.circleCropTransform().placeholder(R.drawable.ic_tournament_placeholder)
            ).into(binding.avatar)
        }

    init {
        // Keeps the card at least 152dp tall.
        minimumHeight = context.convertDpToPx(152f)
    }

    /**
     * Click and touch listeners read the stored lambdas at event time, so setAvatarOnClickListener
     * works whether called before or after attachment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.avatar.setOnClickListener { avatarListener?.invoke() }
        // Returning false leaves the touch to the text field, so editing still works; the lambda
        // runs on every touch event, not only on taps.
        binding.name.setOnTouchListener { _, _ ->
            editListener?.invoke()
            return@setOnTouchListener false
        }
    }

    var name: String
        get() {
            return binding.name.string()
        }
        set(value) {
            binding.name.setText(value)
        }

    fun setAvatarOnClickListener(listener: () -> Unit) {
        avatarListener = listener
    }

    enum class ValidateStatus {
        EMPTY_NAME, EMPTY_AVATAR
    }

    /**
     * Packs the parent state and avatarPath into a Bundle under the companion keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(SUPER_SAVED_STATE, super.onSaveInstanceState())
            putString(SAVED_URI, avatarPath)
        }
    }

    /**
     * Unpacks the Bundle from onSaveInstanceState; reassigning avatarPath reloads the image
     * through its setter.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var viewState: Parcelable? = state
        if (viewState is Bundle) {
            val bundle = viewState
            viewState = bundle.getParcelable(SUPER_SAVED_STATE)
            super.onRestoreInstanceState(viewState)
            avatarPath = bundle.getString(SAVED_URI)
        }
    }

    /**
     * Checks run in order, so "abc" returns EMPTY_NAME even without an avatar, "abcd" with neither
     * avatar returns EMPTY_AVATAR, and null means valid.
     */
    fun validate(): ValidateStatus? {
        return when {
            binding.name.text.length < 4 -> ValidateStatus.EMPTY_NAME
            avatarPath == null && avatarUrl == null -> ValidateStatus.EMPTY_AVATAR
            else -> null
        }
    }

    private fun setAvatar(photo: String?) {
        Glide
            .with(this)
            .load(photo)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_tournament_placeholder)
            )
            .into(binding.avatar)
    }

    companion object {
        const val SAVED_URI = "SAVED_URI"
        const val SUPER_SAVED_STATE = "SUPER_SAVED_STATE"
    }
}
