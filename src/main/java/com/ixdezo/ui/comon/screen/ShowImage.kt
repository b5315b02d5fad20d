package com.ixdezo.ui.comon.screen

import android.app.Activity
import android.view.View

/** Opens [imageUrl] full screen, revealed from the centre of [view]. */
fun Activity.showImage(view: View, imageUrl: String?) {
    val location = IntArray(2).also { view.getLocationInWindow(it) }
    startActivity(ImageViewActivity.getIntent(this, imageUrl, location[0] + view.width / 2, location[1] + view.height / 2))
}
