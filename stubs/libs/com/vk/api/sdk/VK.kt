/*
 * Stand-in for the VK SDK (no registry serves a JVM-loadable one): the members the app calls.
 * There is no VK here: the sign-in contract ends as cancelled.
 */
package com.vk.api.sdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope

object VK {
    /** No one is logged in here: nothing to end. */
    @JvmStatic
    fun logout() = Unit

    @JvmStatic
    fun getVKAuthActivityResultContract(): ActivityResultContract<Collection<VKScope>, VKAuthenticationResult> =
        object : ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {
            override fun createIntent(context: Context, input: Collection<VKScope>) =
                Intent("com.vk.auth.AUTH").setPackage(context.packageName)

            override fun parseResult(resultCode: Int, intent: Intent?): VKAuthenticationResult =
                VKAuthenticationResult.Failed(RuntimeException("Auth canceled"))
        }
}
