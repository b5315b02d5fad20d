package by.valrerex.presentation.ui.banner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays the banners out in one horizontal row, one page per banner. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
