/*
 * Converts Invitations to and from a JSON object with "max_allowed" and "invitations". Both keys
 * are required and non-null. fromJson collects them in any order, skipping unknown keys, and
 * throws if either is absent or null. toJson writes them back in that order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InvitationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Invitations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_allowed", "invitations")

  /**
   * Int::class.java is the primitive int, so a fractional or out-of-range number makes the reader
   * throw while reading "max_allowed".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxAllowed")

  private val listOfInvitationsWithUserAdapter:
      JsonAdapter<List<InvitationsWithUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvitationsWithUser::class.java),
      emptySet(), "invitations")

  /**
   * 33 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 11 for "Invitations" and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Invitations").append(')') }

  public override fun fromJson(reader: JsonReader): Invitations {
    var maxAllowed: Int? = null
    var invitations: List<InvitationsWithUser>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options: 0 for "max_allowed", 1 for "invitations", and -1
      // for anything else. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> maxAllowed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAllowed",
            "max_allowed", reader)
        1 -> invitations = listOfInvitationsWithUserAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("invitations", "invitations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name was not consumed by selectName, so both the name and its value must
          // be skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported here, after the loop, since a key might appear anywhere in the
    // object.
    return Invitations(
        maxAllowed = maxAllowed ?: throw Util.missingProperty("maxAllowed", "max_allowed", reader),
        invitations = invitations ?: throw Util.missingProperty("invitations", "invitations", reader)
    )
  }

  /**
   * A null value is rejected. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Invitations?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_allowed")
    intAdapter.toJson(writer, value_.maxAllowed)
    writer.name("invitations")
    listOfInvitationsWithUserAdapter.toJson(writer, value_.invitations)
    writer.endObject()
  }
}
