package com.ixdezo.chats.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixdezo.chats.R

/**
 * The message field of a chat with its send button (the ChatInputView attributes: hint, text
 * colour and size, maximum lines, the send icon, and whether sending clears the field).
 */
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Gets the trimmed text when the send button is pressed with something typed. */
    var onSendClick: ((String) -> Unit)? = null

    val editText = EditText(context)
    private val sendButton = ImageView(context)
    private val clearOnClick: Boolean

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChatInputView)
        editText.hint = a.getString(R.styleable.ChatInputView_android_hint)
        a.getColorStateList(R.styleable.ChatInputView_android_textColor)?.let { editText.setTextColor(it) }
        a.getColorStateList(R.styleable.ChatInputView_android_textColorHint)?.let { editText.setHintTextColor(it) }
        editText.maxLines = a.getInt(R.styleable.ChatInputView_civ_maxLines, DEFAULT_MAX_LINES)
        a.getDrawable(R.styleable.ChatInputView_civ_inputBackground)?.let { editText.background = it }
        sendButton.setImageDrawable(a.getDrawable(R.styleable.ChatInputView_civ_sendButtonIcon))
        clearOnClick = a.getBoolean(R.styleable.ChatInputView_civ_clearOnClick, true)
        a.recycle()
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        sendButton.setOnClickListener {
            val text = editText.text.toString().trim()
            if (text.isNotEmpty()) {
                onSendClick?.invoke(text)
                if (clearOnClick) editText.text.clear()
            }
        }
    }

    private companion object {
        const val DEFAULT_MAX_LINES = 5
    }
}
