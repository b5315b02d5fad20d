package by.meldazo.olimpbattle.utils

import android.content.Context
import android.content.Intent
import com.ixdezo.notiifications.factory.NotificationIntentFactory
import com.ixdezo.notiifications.model.ClickStrategyData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A tap on a notification opens the app at its launcher activity, with the push's click strategy
 * (KEY_PUSH_CLICK_STRATEGY) and its arguments as extras.
 */
class NotificationIntentFactoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : NotificationIntentFactory {

    override fun createIntent(clickStrategy: ClickStrategyData): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(KEY_PUSH_CLICK_STRATEGY, clickStrategy.strategy)
            .apply { clickStrategy.arguments.forEach { (key, value) -> putExtra(key, value) } }

    companion object {
        const val KEY_PUSH_CLICK_STRATEGY = "pushClickStrategy"
    }
}
