/*
 * Shows a feedback popup where the user types a message and attaches gallery photos or videos
 * before sending. `files` holds file and MIME pairs and backs a horizontal list whose last row is
 * a placeholder, and adding, removing and sending edit `files` and `adapter` by the same
 * positions. The attachment button checks storage permission, then starts the multi-picker, whose
 * result is merged into `files`. Send passes the trimmed text and the attachments to invokeAction
 * in a copied Feedback state. Dismissal is gated by two flags set by the close and send buttons
 * and cleared on pause.
 */
package by.valrerex.presentation.ui.popups

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogFeedbackBinding
import by.valrerex.legacy.presentation.databinding.ItemFeedBackPhotoBinding
import by.valrerex.presentation.extensions.onTextChanged
import com.bumptech.glide.Glide
import by.valrerex.presentation.utils.MediaUtil
import by.valrerex.presentation.viewstate.popups.PopupViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.Matisse
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedbackDialog : PopupDialog() {
    override val layout = R.layout.dialog_feedback
    override val actionButtonId = -1
    override val closeButtonId = R.id.btn_close

    /**
     * Starts true, so the dialog can be dismissed before its first pause. onPause clears it, and
     * after that only the close or send button lets dismiss go through.
     */
    private var isClickedClose = true
    private var isClickedSend = false
    private val binding by viewBinding(DialogFeedbackBinding::bind)
    /**
     * The grant result decides between opening the picker and showing the short error toast.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchPicker()
        } else {
            showErrorMessage()
        }
    }

    val adapter = BaseRecyclerAdapter(::mapItems)

    /**
     * Each pair is a picked file and its MIME type. A pair with an empty path is the placeholder
     * row.
     */
    var files = mutableListOf<Pair<File, String>>()

    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val intent = it.data
            // Any returned data hides the attachment button.
            intent?.let {
                binding.btnAttachment.gone()
            }

            lifecycleScope.launch {
                // Each pick adds to the list. URIs that cannot be turned into a file are
                // dropped.
                val previous = files.filter { file -> file.first.path.isNotEmpty() }
                // Example: with files [a, placeholder] and a new pick of b, previous is [a] and
                // files becomes [b]. addEmptyItem then makes it [b, placeholder], and the prepend
                // below gives [a, b, placeholder].
                files = Matisse.obtainResult(it.data)
                    .mapNotNull { uri ->
                        MediaUtil.convertGalleryUriToFileWithMime(requireContext(), uri)
                    }
                    .toMutableList()
                // The adapter's last row is the old placeholder, so it is removed before a new one
                // is appended by addEmptyItem.
                if (adapter.itemCount >= 1) {
                    adapter.removeElementByPosition(adapter.itemCount - 1)
                    addEmptyItem()
                } else {
                    addEmptyItem()
                }
                files.addAll(0, previous)
                adapter.notifyDataSetChanged()
            }
        }


    override fun renderViewState(viewState: PopupViewState) {
        viewState as PopupViewState.Feedback
        // Send stays disabled while the text is null or blank.
        binding.etFeedback.onTextChanged { text ->
            binding.btnSend.isEnabled = !text.isNullOrBlank()
        }

        binding.btnSend.setOnClickListener {
            isClickedSend = true
            val text = binding.etFeedback.text?.toString()?.trim()
            // Because of the trim, text made only of whitespace sends nothing and leaves the
            // dialog open.
            if (!text.isNullOrBlank()) {
                // The last entry is the placeholder from addEmptyItem. It is dropped before
                // sending.
                if (files.isNotEmpty()) {
                    files.removeAt(files.lastIndex)
                }
                // toList hands the action a new list rather than the live `files`.
                invokeAction(viewState.copy(text = text, media = files.toList()))
                close()
            }
        }

        binding.btnAttachment.setOnClickListener {
            // If no activity can handle the picker intent, the ActivityNotFoundException is caught
            // here and the error toast is shown.
            try {
                checkPermission()
            } catch (error: ActivityNotFoundException) {
                showErrorMessage()
            }
        }
        binding.btnClose.setOnClickListener {
            isClickedClose = true
            close()
        }
        // Keep the enclosing scroll view from stealing the text field's scroll gestures
        binding.etFeedback.setOnTouchListener { v, event ->
            binding.scroll.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the text field still handle the touch itself.
            false
        }
        binding.rvPhotos.also {
            it.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.adapter = adapter
            binding.rvPhotos.show()
        }
    }

    override fun dismiss() {
        try {
            // Dismiss requests are ignored unless one of the flags is set. Exceptions thrown while
            // dismissing are only logged.
            if (isClickedClose || isClickedSend) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun onPause() {
        super.onPause()
        isClickedClose = false
    }

    private fun checkPermission() {
        // Opens the picker at once when READ_EXTERNAL_STORAGE is already granted. Otherwise it
        // asks for the permission and lets requestPermissionLauncher continue.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchPicker()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun launchPicker() {
        MediaUtil.launchMultipicker(this, pickerLauncher)
    }

    // The last item is the "add" placeholder; any other item is removed on click
    fun onClickItem(position: Int) {
        if (position == adapter.itemCount - 1) {
            launchPicker()
        } else {
            adapter.removeElementByPosition(position)
            // The same index is removed from files, which relies on adapter rows and files staying
            // in the same order.
            files.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showErrorMessage() {
        Toast.makeText(context, "Access error", Toast.LENGTH_SHORT).show()
    }

    private fun mapItems(viewState: Pair<File, String>) =
        FeedBackPhotoItem(viewState, ::onClickItem)

    fun addEmptyItem() {
        // The placeholder has an empty path and an empty MIME type, which renderView turns into
        // the add button.
        files.add(Pair(File(""), ""))
        adapter.addElements(files)
    }

    /**
     * Binds one attachment row. Its click listener receives the row's adapter position.
     */
    class FeedBackPhotoItem(
        override val viewState: Pair<File, String>,
        val clickListener: (Int) -> Unit
    ) : BaseListItem<ItemFeedBackPhotoBinding, Pair<File, String>> {
        override val viewId: Int
            get() = R.layout.item_feed_back_photo

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemFeedBackPhotoBinding =
            ItemFeedBackPhotoBinding::inflate

        override fun renderView(binding: ItemFeedBackPhotoBinding, positionInAdapter: Int) {
            val context = binding.root.context
            // Corner radius of 8 dp, converted to pixels for the RoundedCorners transform.
            val radius = context.convertDpToPx(8)
            binding.ibDelete.setOnClickListener {
                // Both buttons report the same position, and onClickItem uses that position to
                // decide between add and remove.
                clickListener.invoke(positionInAdapter)
            }
            binding.ibNew.setOnClickListener {
                clickListener.invoke(positionInAdapter)
            }

            Glide.with(binding.ivPhoto)
                .load(viewState.first.absoluteFile)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(radius)
                        )
                )
                .into(binding.ivPhoto)

            // An empty path shows only the add button, and any other path shows only the delete
            // button. The video badge appears when the MIME type contains "video".
            binding.ibNew.show(viewState.first.path.isNullOrEmpty())
            binding.ibDelete.show(!viewState.first.path.isNullOrEmpty())
            binding.ibVideo.show(viewState.second.contains("video"))

        }
    }

}
