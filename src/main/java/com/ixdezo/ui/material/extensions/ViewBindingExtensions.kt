package com.ixdezo.ui.material.extensions

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding's root view: `binding()`. */
operator fun ViewBinding.invoke(): View = root
