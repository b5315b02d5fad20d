/*
 * Kotlin builder DSL for UserInfoPreferences messages: Dsl wraps one UserInfoPreferences.Builder
 * and forwards every property read, write and clear to it, so that builder is the only state. A
 * Dsl is made only through _create, and _build turns the same builder into a message. Scalar
 * properties map to get, set and clear calls on the builder. The repeated groups field is read
 * through a DslList view and changed only by extension functions typed on GroupsProxy.
 */
package com.ixdezo.profile

object UserInfoPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.UserInfoPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.UserInfoPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so every property assigned through this Dsl before the call
     * is in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.UserInfoPreferences = _builder.build()

    /**
     * There is no has-check for this field, so after clearCreatedAt the getter returns 0, which
     * cannot be told apart from an explicit 0.
     */
    var createdAt: kotlin.Long
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }

    var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    /**
     * clearPhoto resets the field to the empty string, which the getter returns exactly as it
     * would an assigned empty string.
     */
    var photo: kotlin.String
      @JvmName("getPhoto")
      get() = _builder.getPhoto()
      @JvmName("setPhoto")
      set(value) {
        _builder.setPhoto(value)
      }
    fun clearPhoto() {
      _builder.clearPhoto()
    }

    var isTemporarilyBlocked: kotlin.Boolean
      @JvmName("getIsTemporarilyBlocked")
      get() = _builder.getIsTemporarilyBlocked()
      @JvmName("setIsTemporarilyBlocked")
      set(value) {
        _builder.setIsTemporarilyBlocked(value)
      }
    fun clearIsTemporarilyBlocked() {
      _builder.clearIsTemporarilyBlocked()
    }

    var isLookingTeam: kotlin.Boolean
      /**
       * The same naming rule applies as for isTemporarilyBlocked: the annotations give
       * getIsLookingTeam and setIsLookingTeam rather than isLookingTeam and setLookingTeam.
       */
      @JvmName("getIsLookingTeam")
      get() = _builder.getIsLookingTeam()
      @JvmName("setIsLookingTeam")
      set(value) {
        _builder.setIsLookingTeam(value)
      }
    fun clearIsLookingTeam() {
      _builder.clearIsLookingTeam()
    }

    /**
     * Repeated `groups` field; the extensions below write through to the builder.
     */
    val groups: com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getGroupsList()
      )
    /**
     * @param value The groups to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addGroups")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.add(value: kotlin.String) {
      // Appends to the end of the builder's list and keeps duplicates, so adding "a" twice gives
      // two entries.
      _builder.addGroups(value)
    }
    /**
     * @param value The groups to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignGroups")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.plusAssign(value: kotlin.String) {
      // Lets groups += value compile to the same append as add.
      add(value)
    }
    /**
     * @param values The groups to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllGroups")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends values in iteration order after the existing entries; for example, [a] plus [b, c]
      // gives [a, b, c].
      _builder.addAllGroups(values)
    }
    /**
     * @param values The groups to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllGroups")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // The argument type picks this overload of += over the single-value form.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The groups to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setGroups")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the element already at index rather than inserting, so index must address an
      // existing entry. With groups [a, b], set(1, "c") yields [a, c].
      _builder.setGroups(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearGroups")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, GroupsProxy>.clear() {
      // Empties the whole list; this DSL offers no removal of single elements.
      _builder.clearGroups()
    }

    var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * @return Whether the description field is set.
     */
    fun hasDescription(): kotlin.Boolean {
      // Only description has a has-check here, so it alone can tell a field set to the empty
      // string from one never set or cleared.
      return _builder.hasDescription()
    }

    var profileName: kotlin.String
      @JvmName("getProfileName")
      get() = _builder.getProfileName()
      @JvmName("setProfileName")
      set(value) {
        _builder.setProfileName(value)
      }
    fun clearProfileName() {
      _builder.clearProfileName()
    }

    /**
     * The private constructor means no instance is ever made. The class serves only as the type
     * argument that ties the groups extensions to this list.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class GroupsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
