/*
 * Lets fragments tell each other to refresh through fragment results, and adds small helpers for
 * going back, reading Parcelable arguments lazily and running coroutines tied to the view
 * lifecycle. setRefreshResult and setRefreshListener share one private key and the same three
 * managers: the grandparent's, the parent's and the fragment's own child manager. A sender and a
 * listener therefore meet wherever they sit in that chain.
 */
package com.ixdezo.ui.comon

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val KEY_REFRESH_RESULT = "KEY_REFRESH_RESULT"
private const val KEY_REFRESH_CONDITION = "KEY_REFRESH_CONDITION"

/** Sends a refresh result to the grandparent, parent and child fragment managers **/
fun Fragment.setRefreshResult() {
    // One Bundle instance goes to every manager, and that shared instance is what lets the
    // listener spot repeats by identity.
    val result = bundleOf(KEY_REFRESH_CONDITION to true)
    listOf(
        parentFragment?.parentFragmentManager,
        parentFragmentManager,
        childFragmentManager
    ).forEach {
        it?.setFragmentResult(KEY_REFRESH_RESULT, result)
    }
}

fun Fragment.setRefreshResultAndReturnBack() {
    setRefreshResult()
    // The result is posted before the back press, so it is already queued when this fragment is
    // popped.
    onBackPressed()
}

fun Fragment.setRefreshListener(onRefresh: () -> Unit) {
    // One result may arrive through several managers; onRefresh runs once per result.
    var lastResult: Bundle? = null
    listOf(
        parentFragment?.parentFragmentManager,
        parentFragmentManager,
        childFragmentManager
    ).forEach {
        // Registering again replaces the earlier listener for this key on that manager, and
        // delivery waits until this fragment is at least STARTED.
        it?.setFragmentResultListener(KEY_REFRESH_RESULT, this) { _, bundle ->
            Log.d("TAG", "setRefreshListener: $bundle")
            if (bundle.getBoolean(KEY_REFRESH_CONDITION) && bundle !== lastResult) {
                lastResult = bundle
                onRefresh()
            }
        }
    }
}

fun Fragment.onBackPressed() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * Arguments are read on first access of the delegate, not when the delegate is created, and a
 * missing argument throws at that point.
 */
inline fun <reified T : Parcelable> Fragment.getParcelableArg(key: String) = lazy {
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arguments?.getParcelable(key, T::class.java)
    else arguments?.getParcelable(key)) ?: throw IllegalStateException("args required")
}

/**
 * The block restarts each time the view lifecycle reaches STARTED and is cancelled on STOP;
 * viewLifecycleOwner needs an existing view, so call this only after the view is created.
 */
fun Fragment.launchWhenStartedWithCancellation(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
