/*
 * Wraps the ProfilePreferences protobuf builder in a Kotlin DSL for building and editing
 * preference messages. profilePreferences starts from an empty builder, and copy starts from
 * toBuilder() of an existing message. Both hand the builder to Dsl._create, run the caller's block
 * on that Dsl, and then call _build, which returns the builder's build(). Every property and
 * function inside Dsl reads or writes that one wrapped builder, so a value set early in a block is
 * seen by later reads in the same block. Repeated fields appear as DslList views tagged with a
 * per-field proxy type, so add, plusAssign, set and clear resolve to that field's own builder
 * methods, and the OrNull properties at the end turn an unset message field into null.
 */
package com.ixdezo.profile

/**
 * Fields the block never assigns keep the builder's defaults, so an empty block yields a message
 * equal to an empty ProfilePreferences.
 */
@kotlin.jvm.JvmName("-initializeprofilePreferences")
inline fun profilePreferences(block: com.ixdezo.profile.ProfilePreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.ProfilePreferences =
  com.ixdezo.profile.ProfilePreferencesKt.Dsl._create(com.ixdezo.profile.ProfilePreferences.newBuilder()).apply { block() }._build()
object ProfilePreferencesKt {
  // The private constructor means instances come only from _create. ProtoDslMarker stops an inner
  // block whose receiver carries the same marker from implicitly reaching this Dsl's members, so a
  // nested block cannot set an outer message's field by accident.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixdezo.profile.ProfilePreferences.Builder
  ) {
    companion object {
      /**
       * _create and _build are internal but PublishedApi, so the public inline functions
       * profilePreferences and copy, whose bodies are inlined into callers, may still call them;
       * JvmSynthetic hides both from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixdezo.profile.ProfilePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixdezo.profile.ProfilePreferences = _builder.build()

    /**
     * This field has no has-check here, so reading false cannot tell an explicit false from a
     * field that was never set.
     */
    var userAgreementAccepted: kotlin.Boolean
      @JvmName("getUserAgreementAccepted")
      get() = _builder.getUserAgreementAccepted()
      @JvmName("setUserAgreementAccepted")
      set(value) {
        _builder.setUserAgreementAccepted(value)
      }
    fun clearUserAgreementAccepted() {
      _builder.clearUserAgreementAccepted()
    }

    /**
     * Unlike theme, locale has hasLocale, so a locale set to the empty string and one that was
     * cleared can be told apart even though the getter returns the same value for both.
     */
    var locale: kotlin.String
      @JvmName("getLocale")
      get() = _builder.getLocale()
      @JvmName("setLocale")
      set(value) {
        _builder.setLocale(value)
      }
    fun clearLocale() {
      _builder.clearLocale()
    }
    /**
     * @return Whether the locale field is set.
     */
    fun hasLocale(): kotlin.Boolean {
      return _builder.hasLocale()
    }

    /**
     * Theme has no has-check, so an empty theme and an unset theme read the same.
     */
    var theme: kotlin.String
      @JvmName("getTheme")
      get() = _builder.getTheme()
      @JvmName("setTheme")
      set(value) {
        _builder.setTheme(value)
      }
    fun clearTheme() {
      _builder.clearTheme()
    }

    /**
     * Reading while unset returns the default instance rather than null, so check
     * hasPersonalBuffsStatus or use personalBuffsStatusOrNull; assigning replaces the whole nested
     * message instead of merging into it.
     */
    var personalBuffsStatus: com.ixdezo.profile.PersonalBuffsStatusPreferences
      @JvmName("getPersonalBuffsStatus")
      get() = _builder.getPersonalBuffsStatus()
      @JvmName("setPersonalBuffsStatus")
      set(value) {
        _builder.setPersonalBuffsStatus(value)
      }
    fun clearPersonalBuffsStatus() {
      _builder.clearPersonalBuffsStatus()
    }
    /**
     * @return Whether the personalBuffsStatus field is set.
     */
    fun hasPersonalBuffsStatus(): kotlin.Boolean {
      return _builder.hasPersonalBuffsStatus()
    }

    /**
     * This field follows the same rules: check hasUser before trusting the getter, and assignment
     * replaces rather than merges.
     */
    var user: com.ixdezo.profile.UserInfoPreferences
      @JvmName("getUser")
      get() = _builder.getUser()
      @JvmName("setUser")
      set(value) {
        _builder.setUser(value)
      }
    fun clearUser() {
      _builder.clearUser()
    }
    /**
     * @return Whether the user field is set.
     */
    fun hasUser(): kotlin.Boolean {
      return _builder.hasUser()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class BalancesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a DslList that offers only reading, and all
      * changes go through the extension functions below, which the BalancesProxy type parameter
      * ties to this field alone. For example, after two add calls and balances += listOf(a, b, c),
      * the list holds 5 entries. Then balances[4] = d replaces the last one, while balances[5] = d
      * is out of range because set never grows the list.
      */
     val balances: com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBalancesList()
      )
    /**
     * @param value The balances to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addBalances")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.add(value: com.ixdezo.profile.UserBalancePreferences) {
      _builder.addBalances(value)
    }
    /**
     * @param value The balances to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignBalances")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.plusAssign(value: com.ixdezo.profile.UserBalancePreferences) {
      // Delegates to add, so balances += x and balances.add(x) have the same effect.
      add(value)
    }
    /**
     * @param values The balances to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllBalances")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.addAll(values: Iterable<com.ixdezo.profile.UserBalancePreferences>) {
      // Appends in the iterable's order; an empty iterable leaves the list unchanged.
      _builder.addAllBalances(values)
    }
    /**
     * @param values The balances to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllBalances")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.plusAssign(values: Iterable<com.ixdezo.profile.UserBalancePreferences>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The balances to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setBalances")
    operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.set(index: kotlin.Int, value: com.ixdezo.profile.UserBalancePreferences) {
      // Replaces an existing element, so index must lie in 0 until the current size.
      _builder.setBalances(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearBalances")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.UserBalancePreferences, BalancesProxy>.clear() {
      // Removes every entry, not only those added in the current block; inside copy this includes
      // the entries taken from the source message.
      _builder.clearBalances()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class FanclubsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * This field works like balances: reads give a read-only view, and the FanclubsProxy-typed
      * extensions below write to the builder.
      */
     val fanclubs: com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFanclubsList()
      )
    /**
     * @param value The fanclubs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addFanclubs")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.add(value: com.ixdezo.profile.FanclubInfoPreferences) {
      /**
       * Appends one entry after any existing ones.
       */
      _builder.addFanclubs(value)
    }
    /**
     * @param value The fanclubs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignFanclubs")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.plusAssign(value: com.ixdezo.profile.FanclubInfoPreferences) {
      add(value)
    }
    /**
     * @param values The fanclubs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllFanclubs")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.addAll(values: Iterable<com.ixdezo.profile.FanclubInfoPreferences>) {
      _builder.addAllFanclubs(values)
    }
    /**
     * @param values The fanclubs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllFanclubs")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.plusAssign(values: Iterable<com.ixdezo.profile.FanclubInfoPreferences>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The fanclubs to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setFanclubs")
    operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.set(index: kotlin.Int, value: com.ixdezo.profile.FanclubInfoPreferences) {
      // Replaces an existing entry only and never extends the list.
      _builder.setFanclubs(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearFanclubs")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.FanclubInfoPreferences, FanclubsProxy>.clear() {
      // Also drops entries carried over from the source message in copy.
      _builder.clearFanclubs()
    }

    /**
     * An unset country reads as its default instance; use hasCountry or countryOrNull to tell.
     */
    var country: com.ixdezo.profile.CountryInfoPreferences
      @JvmName("getCountry")
      get() = _builder.getCountry()
      @JvmName("setCountry")
      set(value) {
        _builder.setCountry(value)
      }
    fun clearCountry() {
      _builder.clearCountry()
    }
    /**
     * @return Whether the country field is set.
     */
    fun hasCountry(): kotlin.Boolean {
      return _builder.hasCountry()
    }

    /**
     * The same has-check rule applies to community.
     */
    var community: com.ixdezo.profile.CommunityPreferences
      @JvmName("getCommunity")
      get() = _builder.getCommunity()
      @JvmName("setCommunity")
      set(value) {
        _builder.setCommunity(value)
      }
    fun clearCommunity() {
      _builder.clearCommunity()
    }
    /**
     * @return Whether the community field is set.
     */
    fun hasCommunity(): kotlin.Boolean {
      return _builder.hasCommunity()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LeaderboardRatingsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * This field follows the same read-view and extension pattern as balances, with
      * LeaderboardRatingsProxy selecting these overloads.
      */
     val leaderboardRatings: com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLeaderboardRatingsList()
      )
    /**
     * @param value The leaderboardRatings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addLeaderboardRatings")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.add(value: com.ixdezo.profile.LeaderboardRatingPreferences) {
      _builder.addLeaderboardRatings(value)
    }
    /**
     * @param value The leaderboardRatings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignLeaderboardRatings")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.plusAssign(value: com.ixdezo.profile.LeaderboardRatingPreferences) {
      add(value)
    }
    /**
     * @param values The leaderboardRatings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllLeaderboardRatings")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.addAll(values: Iterable<com.ixdezo.profile.LeaderboardRatingPreferences>) {
      _builder.addAllLeaderboardRatings(values)
    }
    /**
     * @param values The leaderboardRatings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllLeaderboardRatings")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.plusAssign(values: Iterable<com.ixdezo.profile.LeaderboardRatingPreferences>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The leaderboardRatings to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setLeaderboardRatings")
    operator fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.set(index: kotlin.Int, value: com.ixdezo.profile.LeaderboardRatingPreferences) {
      // The index must already exist; this never appends.
      _builder.setLeaderboardRatings(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearLeaderboardRatings")
    fun com.google.protobuf.kotlin.DslList<com.ixdezo.profile.LeaderboardRatingPreferences, LeaderboardRatingsProxy>.clear() {
      _builder.clearLeaderboardRatings()
    }

    /**
     * An unset tennisInfo reads as its default instance; check hasTennisInfo first.
     */
    var tennisInfo: com.ixdezo.profile.TennisInfoPreferences
      @JvmName("getTennisInfo")
      get() = _builder.getTennisInfo()
      @JvmName("setTennisInfo")
      set(value) {
        _builder.setTennisInfo(value)
      }
    fun clearTennisInfo() {
      _builder.clearTennisInfo()
    }
    /**
     * @return Whether the tennisInfo field is set.
     */
    fun hasTennisInfo(): kotlin.Boolean {
      return _builder.hasTennisInfo()
    }

    /**
     * The same has-check rule applies to team.
     */
    var team: com.ixdezo.profile.TeamInfoPreferences
      @JvmName("getTeam")
      get() = _builder.getTeam()
      @JvmName("setTeam")
      set(value) {
        _builder.setTeam(value)
      }
    fun clearTeam() {
      _builder.clearTeam()
    }
    /**
     * @return Whether the team field is set.
     */
    fun hasTeam(): kotlin.Boolean {
      return _builder.hasTeam()
    }

    /**
     * A plain Int with no has-check, so a cleared count and one never set read the same value.
     */
    var buffsCount: kotlin.Int
      @JvmName("getBuffsCount")
      get() = _builder.getBuffsCount()
      @JvmName("setBuffsCount")
      set(value) {
        _builder.setBuffsCount(value)
      }
    fun clearBuffsCount() {
      _builder.clearBuffsCount()
    }

    /**
     * An unset stocksBalance reads as its default instance; check hasStocksBalance or use
     * stocksBalanceOrNull.
     */
    var stocksBalance: com.ixdezo.profile.StocksBalancePreferences
      @JvmName("getStocksBalance")
      get() = _builder.getStocksBalance()
      @JvmName("setStocksBalance")
      set(value) {
        _builder.setStocksBalance(value)
      }
    fun clearStocksBalance() {
      _builder.clearStocksBalance()
    }
    /**
     * @return Whether the stocksBalance field is set.
     */
    fun hasStocksBalance(): kotlin.Boolean {
      return _builder.hasStocksBalance()
    }
  }
}
/**
 * Starts from this.toBuilder(), so fields the block leaves alone keep the receiver's values and
 * the receiver itself is not changed. For example, prefs.copy { theme = "x" } gives a message that
 * differs from prefs only in theme. Repeated fields start with the receiver's entries, so balances
 * += b appends after them.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.ixdezo.profile.ProfilePreferences.copy(block: com.ixdezo.profile.ProfilePreferencesKt.Dsl.() -> kotlin.Unit): com.ixdezo.profile.ProfilePreferences =
  com.ixdezo.profile.ProfilePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Both messages and builders implement ProfilePreferencesOrBuilder, so these properties work on
 * either, and each returns null when its has-check is false instead of the default instance.
 */
val com.ixdezo.profile.ProfilePreferencesOrBuilder.personalBuffsStatusOrNull: com.ixdezo.profile.PersonalBuffsStatusPreferences?
  get() = if (hasPersonalBuffsStatus()) getPersonalBuffsStatus() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.userOrNull: com.ixdezo.profile.UserInfoPreferences?
  get() = if (hasUser()) getUser() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.countryOrNull: com.ixdezo.profile.CountryInfoPreferences?
  get() = if (hasCountry()) getCountry() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.communityOrNull: com.ixdezo.profile.CommunityPreferences?
  get() = if (hasCommunity()) getCommunity() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.tennisInfoOrNull: com.ixdezo.profile.TennisInfoPreferences?
  get() = if (hasTennisInfo()) getTennisInfo() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.teamOrNull: com.ixdezo.profile.TeamInfoPreferences?
  get() = if (hasTeam()) getTeam() else null

val com.ixdezo.profile.ProfilePreferencesOrBuilder.stocksBalanceOrNull: com.ixdezo.profile.StocksBalancePreferences?
  get() = if (hasStocksBalance()) getStocksBalance() else null
