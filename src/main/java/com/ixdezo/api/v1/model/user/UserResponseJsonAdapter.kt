/*
 * Converts UserResponse to and from JSON, where id is the only required key and every other key
 * may be absent or null. While reading, a bit mask records whether profile_name appeared.
 * Afterwards the mask picks either the plain constructor or the Kotlin defaults constructor, which
 * is found by reflection and cached. Writing emits all six keys in declaration order.
 */
package com.ixdezo.api.v1.model.user

import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "profile_name", "photo",
      "team_balances", "balances", "gender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "profileName")

  /**
   * One list adapter serves both team_balances and balances.
   */
  private val nullableListOfUserBalanceSchemaAdapter: JsonAdapter<List<UserBalanceSchema>?> =
      moshi.adapter<List<UserBalanceSchema>?>(Types.newParameterizedType(List::class.java,
      UserBalanceSchema::class.java), emptySet(), "teamBalances")

  /**
   * Unlike intAdapter, this uses the boxed Int type, so gender can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "gender")

  /**
   * Caches the reflected defaults constructor. The volatile field makes a value stored by one
   * thread visible to the others, so a race can only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

  override fun fromJson(reader: JsonReader): UserResponse {
    var id: Int? = null
    var profileName: String? = null
    var photo: String? = null
    var teamBalances: List<UserBalanceSchema>? = null
    var balances: List<UserBalanceSchema>? = null
    var gender: Int? = null
    // Bit 1 stands for profileName, the second constructor parameter, and -1 starts with every bit
    // set, meaning each default applies.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          profileName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> photo = nullableStringAdapter.fromJson(reader)
        3 -> teamBalances = nullableListOfUserBalanceSchemaAdapter.fromJson(reader)
        4 -> balances = nullableListOfUserBalanceSchemaAdapter.fromJson(reader)
        5 -> gender = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"profile_name":"a"} clears the bit and takes this branch, while
    // {"id":1} leaves mask0 at -1 and uses the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          profileName = profileName,
          photo = photo,
          teamBalances = teamBalances,
          balances = balances,
          gender = gender
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types are the six fields, followed by the int mask and the marker type
        // that Kotlin appends to its defaults constructor.
        localConstructor = UserResponse::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Passing mask0 with bit 1 set makes the constructor apply profileName's default of null,
      // and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          profileName,
          photo,
          teamBalances,
          balances,
          gender,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("profile_name")
    nullableStringAdapter.toJson(writer, value_.profileName)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("team_balances")
    nullableListOfUserBalanceSchemaAdapter.toJson(writer, value_.teamBalances)
    writer.name("balances")
    nullableListOfUserBalanceSchemaAdapter.toJson(writer, value_.balances)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
