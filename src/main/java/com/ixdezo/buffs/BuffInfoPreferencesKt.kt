/*
 * Kotlin DSL for building BuffInfoPreferences. A Dsl wraps one BuffInfoPreferences.Builder, and
 * each property reads or writes straight through to it, so the Dsl stores nothing of its own. A
 * caller gets a Dsl from _create, sets fields on it, then calls _build to produce the message. The
 * description, restriction, buff section and sport id fields also offer has methods that report
 * whether they were set.
 */
package com.ixdezo.buffs

object BuffInfoPreferencesKt {

  /**
   * The constructor is private, so _create is the only way in. The DSL marker keeps the receivers
   * of nested builder blocks from being used implicitly inside one another.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.buffs.BuffInfoPreferences.Builder
  ) {
    companion object {
      /**
       * JvmSynthetic hides it from Java, and PublishedApi lets public inline functions call it
       * even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.buffs.BuffInfoPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current state. Later setter calls keep
     * changing the same builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.buffs.BuffInfoPreferences = _builder.build()

    /**
     * Currency
     */
    var currency: kotlin.String
      @JvmName("getCurrency")
      get() = _builder.getCurrency()
      @JvmName("setCurrency")
      set(value) {
        _builder.setCurrency(value)
      }
    /**
     * Clears the currency.
     */
    fun clearCurrency() {
      // Without a has method, a cleared currency cannot be told apart from one set to its default
      // value.
      _builder.clearCurrency()
    }

    /**
     * Amount
     */
    var amount: kotlin.Int
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }
    /**
     * Clears the amount.
     */
    fun clearAmount() {
      _builder.clearAmount()
    }

    /**
     * Buff name
     */
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * Clears the buff name.
     */
    fun clearName() {
      _builder.clearName()
    }

    /**
     * Description
     */
    var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * Clears the description.
     */
    fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * @return Whether the description field is set.
     */
    fun hasDescription(): kotlin.Boolean {
      // Returns true after setDescription, even when the value equals the default, and false again
      // after clearDescription.
      return _builder.hasDescription()
    }

    /**
     * Restriction
     */
    var restriction: kotlin.String
      @JvmName("getRestriction")
      get() = _builder.getRestriction()
      @JvmName("setRestriction")
      set(value) {
        _builder.setRestriction(value)
      }
    /**
     * Clears the restriction.
     */
    fun clearRestriction() {
      _builder.clearRestriction()
    }
    /**
     * @return Whether the restriction field is set.
     */
    fun hasRestriction(): kotlin.Boolean {
      return _builder.hasRestriction()
    }

    /**
     * Buff section
     */
    var buffSection: kotlin.String
      @JvmName("getBuffSection")
      get() = _builder.getBuffSection()
      @JvmName("setBuffSection")
      set(value) {
        _builder.setBuffSection(value)
      }
    /**
     * Clears the buff section.
     */
    fun clearBuffSection() {
      _builder.clearBuffSection()
    }
    /**
     * @return Whether the buffSection field is set.
     */
    fun hasBuffSection(): kotlin.Boolean {
      return _builder.hasBuffSection()
    }

    /**
     * Sport id
     */
    var sportId: kotlin.Int
      @JvmName("getSportId")
      get() = _builder.getSportId()
      @JvmName("setSportId")
      set(value) {
        _builder.setSportId(value)
      }
    /**
     * Clears the sport id.
     */
    fun clearSportId() {
      // Resets sportId to its default and makes hasSportId return false.
      _builder.clearSportId()
    }
    /**
     * @return Whether the sportId field is set.
     */
    fun hasSportId(): kotlin.Boolean {
      return _builder.hasSportId()
    }
  }
}
