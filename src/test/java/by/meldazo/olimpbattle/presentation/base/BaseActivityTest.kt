/*
 * Runs BaseActivity's list handling, progress dialog and session-lapse handling on a minimal
 * activity under Robolectric. ListActivity builds its views in code with the presentation module's
 * ids, and the test reads the error text from error_message. Each list() call wraps a fixed Single
 * in a ViewModelRecyclerDelegate, which ViewRecyclerDelegate.init binds to the activity. The main
 * looper must then be idled so the Rx answer reaches the views before they are asserted.
 */
package by.meldazo.olimpbattle.presentation.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.presentation.base.delegates.ViewModelRecyclerDelegate
import by.meldazo.olimpbattle.presentation.base.delegates.ViewRecyclerDelegate
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.app.MainActivity
import com.ixdezo.network.exceptions.UnauthorizedException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import by.valrerex.legacy.presentation.R

/** An activity on BaseActivity: its list's load error and empty state, and a lapsed session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseActivityTest {

    /**
     * A list screen's views, made in code: under Robolectric, a framework drawable (the layouts'
     * progress ring) can't be inflated through BaseActivity's wrapped resources.
     */
    class ListActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that it is in place before any view is
            // made.
            setTheme(com.ixdezo.app.R.style.LaunchTheme)
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                addView(SwipeRefreshLayout(context).apply { id = R.id.refresh; addView(RecyclerView(context).apply { id = R.id.recycler }) })
                addView(View(context).apply { id = R.id.progress })
                addView(TextView(context).apply { id = R.id.error_message })
            })
        }
    }

    /**
     * Each call builds a fresh delegate whose request ignores the search string and always returns
     * answer. Items map to an empty list, so no rows ever show.
     */
    private fun list(answer: Single<List<String>>) = object : ViewModelRecyclerDelegate<String>(CompositeDisposable()) {
        override fun request(searchString: String) = answer
        override fun mapEntitiesToItems(items: List<String>): List<BaseListItem> = emptyList()
    }

    @Test
    fun aListShowsItsErrorOrItsEmptyTextAndALapsedSessionSignsOut() {
        val controller = Robolectric.buildActivity(ListActivity::class.java).setup()
        val activity = controller.get()
        val message = activity.requireViewById<TextView>(R.id.error_message)

        ViewRecyclerDelegate().init(activity, list(Single.error(RuntimeException("Server down"))))
        // Runs the queued main-looper tasks so the failure's message is in the view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Server down", message.text.toString())

        ViewRecyclerDelegate().init(activity, list(Single.just(emptyList())))
        // Moves the looper's clock on by 600 ms, so tasks posted with a delay up to that have run
        // before the empty state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(activity.getString(com.ixdezo.legacy.strings.R.string.no_info_available), message.text.toString())

        // An unauthorized error ends the session, and BaseActivity answers it by starting
        // MainActivity.
        activity.proceedError(UnauthorizedException(), null, null)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun progressHiddenBeforeItsShowRunsDoesNotStay() {
        val controller = Robolectric.buildActivity(ListActivity::class.java).setup()
        val activity = controller.get()

        // an answer already at hand: loading turns on and off before the dialog's add runs
        activity.showProgress(true)
        activity.showProgress(false)
        // runs the pending add and dismiss only: a dialog left on screen would animate for ever
        activity.supportFragmentManager.executePendingTransactions()
        // No fragment tagged progress remains: the hide undid the show, although the show's add
        // had not yet run.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("progress"))
        controller.pause().stop().destroy()
    }
}
