/* Stand-in for play-services-base's ApiException (not on Maven Central). */
package com.google.android.gms.common.api

class ApiException(val statusCode: Int) : Exception("$statusCode")
