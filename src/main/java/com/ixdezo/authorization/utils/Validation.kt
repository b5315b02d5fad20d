package com.ixdezo.authorization.utils

import android.util.Patterns
import java.util.regex.Pattern

/** A password the server takes: at least 8 characters, with letters and digits. */
val passwordPattern: Pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{8,}$")

fun String.validatePassword(): Boolean = passwordPattern.matcher(this).matches()

fun validateEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
