package by.valrerex.domain.provider

/** What the Apple sign-in needs of the app: the server's address and the device's id. */
interface AppleAuthorizationHelper {
    val host: String

    fun getUUID(): String
}
