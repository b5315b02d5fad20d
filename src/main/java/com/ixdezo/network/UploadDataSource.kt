/*
 * Reads a picked file's whole content into memory and wraps it as one named multipart form part.
 */
package com.ixdezo.network

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Files the user picked (content or file Uris), read as parts of a multipart upload. */
class UploadDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun imagePart(name: String, uri: String): MultipartBody.Part {
        val source = Uri.parse(uri)
        // A null stream from the resolver throws NullPointerException; the stream is closed after
        // the read.
        val bytes = context.contentResolver.openInputStream(source)!!.use { it.readBytes() }
        val type = context.contentResolver.getType(source) ?: "image/*"
        // The file name is the Uri's last path segment, or the part name when the Uri has none.
        return MultipartBody.Part.createFormData(name, source.lastPathSegment ?: name, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
}
