/* Stand-in for the VK SDK's sign-in results and scopes (no registry serves a JVM-loadable SDK). */
package com.vk.api.sdk.auth

enum class VKScope { EMAIL, PHOTOS, OFFLINE }

class VKAccessToken(val accessToken: String)

sealed class VKAuthenticationResult {
    class Success(val token: VKAccessToken) : VKAuthenticationResult()
    class Failed(val exception: Exception) : VKAuthenticationResult()
}
