/*
 * Base activity that installs a Hilt-provided FragmentFactory and turns errors into user feedback.
 * proceedError reads a numeric code from either of two exception types. Depending on that code it
 * shows a toast, stays silent, or writes the message into an optional TextView, making the view
 * visible first.
 */
package by.valrerex.presentation.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import by.valrerex.domain.errors.BofpException
import com.ixdezo.ui.comon.toast
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity(), ProceedError {

    override fun onCreate(savedInstanceState: Bundle?) {
        val point = EntryPointAccessors.fromActivity(
            this,
            FragmentFactoryEntryPoint::class.java
        )
        // The factory has to be set before super.onCreate, because the superclass recreates saved
        // fragments there, and it builds them with whatever factory is current at that moment.
        supportFragmentManager.fragmentFactory = point.fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun proceedError(
        exception: Throwable?,
        messageView: TextView?,
        action: (() -> Unit)?
    ) {
        // Only the two code-carrying exception types yield a code. Any other exception, or a null
        // one, gives null and ends in the fallback branch.
        val errorCode = when (exception) {
            is BofpException -> exception.code
            is BofpExceptionWithCode -> exception.code
            else -> null
        }
        when (errorCode) {
            -9991 ->
                toast(getString(StringsR.string.internet_issue_message_title))
            -9992 ->
                toast(getString(StringsR.string.error_message_timeout))
            406,
            451,
            401 -> {
                // nothing happens, no error toast
            }
            else -> {
                val message: String? =
                    exception?.message ?: getString(StringsR.string.common_something_went_wrong)
                showMessage(messageView, message)
            }
        }
    }

    private fun showMessage(view: TextView?, message: String?) {
        view?.run {
            if (visibility != View.VISIBLE) show()
            text = message
        }
    }

}
