/*
 * Converts one available buff between JSON and AvailableBuffResponseSchema. The constructor
 * fetches five adapters from Moshi, one per property type, and fromJson routes each known name to
 * its adapter by index while skipping unknown names. currency, can_activate, possible_target_users
 * and both activation dates are required: each is rejected at once when null and after the loop
 * when absent. name, description and cant_activate_reason may be missing or null. toJson writes
 * all eight names in the same order as the options list.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class AvailableBuffResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableBuffResponseSchema>() {
  /**
   * Indices 0 to 7 here are the when branches in fromJson, so adding a name means adding a branch
   * with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "name", "description", "can_activate", "cant_activate_reason", "possible_target_users", "activation_start_date", "activation_end_date")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Boxed Boolean adapter, which returns null for a JSON null so that the elvis check can reject
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canActivate")

  /**
   * Moshi's collection adapter for List<SimpleUserResponse>; an empty array is accepted and yields
   * an empty list, and only null or absence fails.
   */
  private val listSimpleUserResponseAdapter: JsonAdapter<List<SimpleUserResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SimpleUserResponse::class.java), emptySet(), "possibleTargetUsers")

  /**
   * Serves both activation dates. Moshi has no built-in adapter for java.util.Date, so the Moshi
   * passed in must have one registered; the lookup happens here in the constructor, and
   * construction fails without it.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "activationStartDate")

  override fun toString(): String = "GeneratedJsonAdapter(AvailableBuffResponseSchema)"

  override fun fromJson(reader: JsonReader): AvailableBuffResponseSchema {
    var currency: CurrencyTypeWithGroupSchema? = null
    var name: String? = null
    var description: String? = null
    var canActivate: Boolean? = null
    var cantActivateReason: String? = null
    var possibleTargetUsers: List<SimpleUserResponse>? = null
    var activationStartDate: Date? = null
    var activationEndDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        // For "can_activate":false the value false is kept; only null or absence throws.
        3 -> canActivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canActivate", "can_activate", reader)
        4 -> cantActivateReason = nullableStringAdapter.fromJson(reader)
        5 -> possibleTargetUsers = listSimpleUserResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("possibleTargetUsers", "possible_target_users", reader)
        6 -> activationStartDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationStartDate", "activation_start_date", reader)
        7 -> activationEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationEndDate", "activation_end_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required properties are checked in argument order, so when several are missing the error
    // names currency first.
    return AvailableBuffResponseSchema(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        name = name,
        description = description,
        canActivate = canActivate ?: throw Util.missingProperty("canActivate", "can_activate", reader),
        cantActivateReason = cantActivateReason,
        possibleTargetUsers = possibleTargetUsers ?: throw Util.missingProperty("possibleTargetUsers", "possible_target_users", reader),
        activationStartDate = activationStartDate ?: throw Util.missingProperty("activationStartDate", "activation_start_date", reader),
        activationEndDate = activationEndDate ?: throw Util.missingProperty("activationEndDate", "activation_end_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailableBuffResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("can_activate")
    booleanAdapter.toJson(writer, value_.canActivate)
    writer.name("cant_activate_reason")
    nullableStringAdapter.toJson(writer, value_.cantActivateReason)
    writer.name("possible_target_users")
    listSimpleUserResponseAdapter.toJson(writer, value_.possibleTargetUsers)
    writer.name("activation_start_date")
    // The date format written here is whatever format the registered Date adapter produces.
    dateAdapter.toJson(writer, value_.activationStartDate)
    writer.name("activation_end_date")
    dateAdapter.toJson(writer, value_.activationEndDate)
    writer.endObject()
  }
}
