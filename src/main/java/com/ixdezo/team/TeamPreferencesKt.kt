/*
 * Lets Kotlin code assemble a TeamPreferences builder inside a block. Four message fields are
 * exposed as properties with has and clear methods, and the repeated balance field is exposed as a
 * DslList whose extension functions add, replace or clear entries. _create wraps the caller's
 * builder, every accessor writes straight through to it, and _build turns it into the message, so
 * the block must finish before _build runs.
 */
package com.ixdezo.team

object TeamPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.team.TeamPreferences.Builder
  ) {
    /**
     * PublishedApi lets public inline builders call this internal factory, and JvmSynthetic keeps
     * it out of Java's view. Because the constructor is private, this factory is the only way to
     * make a Dsl.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.team.TeamPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.team.TeamPreferences = _builder.build()

    /**
     * Reading an unset message field returns its default instance rather than null, so use
     * hasTeamById to tell an unset field from an empty one.
     */
    var teamById: com.ixdezo.team.TeamByIdPreferences
      @JvmName("getTeamById")
      get() = _builder.getTeamById()
      @JvmName("setTeamById")
      set(value) {
        _builder.setTeamById(value)
      }
    fun clearTeamById() {
      _builder.clearTeamById()
    }
    /**
     * @return Whether the teamById field is set.
     */
    fun hasTeamById(): kotlin.Boolean {
      return _builder.hasTeamById()
    }

     /**
      * Each read wraps the builder's current balance list in a new DslList. Changes go through the
      * extension functions below, which call the builder rather than the list.
      */
     val balance: com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBalanceList()
      )
    /**
     * @param value The balance to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addBalance")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.add(value: com.ixdezo.team.CommonBalancePreferences) {
      _builder.addBalance(value)
    }
    /**
     * @param value The balance to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignBalance")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.plusAssign(value: com.ixdezo.team.CommonBalancePreferences) {
      add(value)
    }
    /**
     * @param values The balance to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllBalance")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.addAll(values: kotlin.collections.Iterable<com.ixdezo.team.CommonBalancePreferences>) {
      _builder.addAllBalance(values)
    }
    /**
     * @param values The balance to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllBalance")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.plusAssign(values: kotlin.collections.Iterable<com.ixdezo.team.CommonBalancePreferences>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The balance to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBalance")
    operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.set(index: kotlin.Int, value: com.ixdezo.team.CommonBalancePreferences) {
      _builder.setBalance(index, value)
    }
    /**
     * Removes every balance entry at once; the Kotlin name clear is exposed to the JVM as
     * clearBalance.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearBalance")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.team.CommonBalancePreferences, BalanceProxy>.clear() {
      _builder.clearBalance()
    }


    var captain: com.ixdezo.team.ShortUserWithGroupsPreferences
      @JvmName("getCaptain")
      get() = _builder.getCaptain()
      @JvmName("setCaptain")
      set(value) {
        _builder.setCaptain(value)
      }
    fun clearCaptain() {
      _builder.clearCaptain()
    }
    /**
     * @return Whether the captain field is set.
     */
    fun hasCaptain(): kotlin.Boolean {
      return _builder.hasCaptain()
    }
    /**
     * This is an extension on the Dsl itself, so it can be reached only where a Dsl receiver is in
     * scope. It reads captainOrNull from the wrapped builder instead of calling getCaptain.
     */
    val TeamPreferencesKt.Dsl.captainOrNull: com.ixdezo.team.ShortUserWithGroupsPreferences?
      get() = _builder.captainOrNull

    var teamStats: com.ixdezo.team.TeamStatsPreferences
      @JvmName("getTeamStats")
      get() = _builder.getTeamStats()
      @JvmName("setTeamStats")
      set(value) {
        _builder.setTeamStats(value)
      }
    fun clearTeamStats() {
      _builder.clearTeamStats()
    }
    /**
     * @return Whether the teamStats field is set.
     */
    fun hasTeamStats(): kotlin.Boolean {
      return _builder.hasTeamStats()
    }

    var teamRelation: com.ixdezo.team.TeamRelationPreferences
      @JvmName("getTeamRelation")
      get() = _builder.getTeamRelation()
      @JvmName("setTeamRelation")
      set(value) {
        _builder.setTeamRelation(value)
      }
    fun clearTeamRelation() {
      _builder.clearTeamRelation()
    }
    /**
     * @return Whether the teamRelation field is set.
     */
    fun hasTeamRelation(): kotlin.Boolean {
      return _builder.hasTeamRelation()
    }

    /**
     * Never instantiated, since its constructor is private and never called. It only tags DslList
     * types, so the balance extensions above apply to this list alone.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class BalanceProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
