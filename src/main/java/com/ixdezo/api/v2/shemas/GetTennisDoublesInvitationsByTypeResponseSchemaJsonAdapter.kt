/*
 * Converts between JSON objects and GetTennisDoublesInvitationsByTypeResponseSchema values via
 * Moshi, mapping is_looking_for_pair, invitations_sent and invitations_received to three required
 * properties. fromJson collects values in any key order, skips unknown keys and fails if any of
 * the three is null or absent. toJson writes them back in a fixed order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTennisDoublesInvitationsByTypeResponseSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTennisDoublesInvitationsByTypeResponseSchema>() {
  /**
   * Indices 0 to 2 must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_looking_for_pair",
      "invitations_sent", "invitations_received")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLookingForPair")

  /**
   * One Invitations adapter serves both invitations_sent and invitations_received, since they
   * share a type.
   */
  private val invitationsAdapter: JsonAdapter<Invitations> =
      moshi.adapter(Invitations::class.java, emptySet(), "invitationsSent")

  public override fun toString(): String =
      buildString(69) {
      append("GeneratedJsonAdapter(").append("GetTennisDoublesInvitationsByTypeResponseSchema").append(')') }

  /**
   * Locals stay null until their key is read. A repeated key keeps the last value.
   */
  public override fun fromJson(reader: JsonReader): GetTennisDoublesInvitationsByTypeResponseSchema {
    reader.beginObject()
    var isLookingForPair: Boolean? = null
    var invitationsSent: Invitations? = null
    var invitationsReceived: Invitations? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLookingForPair = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLookingForPair", "is_looking_for_pair", reader)
        }
        1 -> {
          invitationsSent = invitationsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invitationsSent", "invitations_sent", reader)
        }
        2 -> {
          // A JSON null here is rejected at once instead of being treated later as a missing key.
          invitationsReceived = invitationsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invitationsReceived", "invitations_received", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties are required. For example, an object holding only is_looking_for_pair
    // fails with missingProperty for invitationsSent.
    return GetTennisDoublesInvitationsByTypeResponseSchema(
        isLookingForPair = isLookingForPair ?: throw
            Util.missingProperty("isLookingForPair", "is_looking_for_pair", reader),
        invitationsSent = invitationsSent ?: throw
            Util.missingProperty("invitationsSent", "invitations_sent", reader),
        invitationsReceived = invitationsReceived ?: throw
            Util.missingProperty("invitationsReceived", "invitations_received", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTennisDoublesInvitationsByTypeResponseSchema?) {
    // Writing null needs the adapter to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_looking_for_pair")
    booleanAdapter.toJson(writer, value_.isLookingForPair)
    writer.name("invitations_sent")
    invitationsAdapter.toJson(writer, value_.invitationsSent)
    writer.name("invitations_received")
    invitationsAdapter.toJson(writer, value_.invitationsReceived)
    writer.endObject()
  }
}
