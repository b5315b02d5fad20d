package com.ixdezo.profile;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProfilePreferences extends
        GeneratedMessageLite<ProfilePreferences, ProfilePreferences.Builder> implements
        ProfilePreferencesOrBuilder {
    private ProfilePreferences() {
        locale_ = "";
        theme_ = "";
        balances_ = emptyProtobufList();
        fanclubs_ = emptyProtobufList();
        leaderboardRatings_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int USER_AGREEMENT_ACCEPTED_FIELD_NUMBER = 1;
    private boolean userAgreementAccepted_;

    /**
     * <code>bool user_agreement_accepted = 1;</code>
     */
    @Override
    public boolean getUserAgreementAccepted() {
        return userAgreementAccepted_;
    }

    /**
     * <code>bool user_agreement_accepted = 1;</code>
     */
    private void setUserAgreementAccepted(boolean value) {

        userAgreementAccepted_ = value;
    }

    /**
     * <code>bool user_agreement_accepted = 1;</code>
     */
    private void clearUserAgreementAccepted() {

        userAgreementAccepted_ = false;
    }


    public static final int LOCALE_FIELD_NUMBER = 2;
    private String locale_;

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public boolean hasLocale() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public String getLocale() {
        return locale_;
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public ByteString
    getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    private void setLocale(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        locale_ = value;
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    private void clearLocale() {
        bitField0_ = (bitField0_ & ~0x00000001);
        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    private void setLocaleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int THEME_FIELD_NUMBER = 3;
    private String theme_;

    /**
     * <code>string theme = 3;</code>
     */
    @Override
    public String getTheme() {
        return theme_;
    }

    /**
     * <code>string theme = 3;</code>
     */
    @Override
    public ByteString
    getThemeBytes() {
        return ByteString.copyFromUtf8(theme_);
    }

    /**
     * <code>string theme = 3;</code>
     */
    private void setTheme(
            String value) {
        value.getClass();
        theme_ = value;
    }

    /**
     * <code>string theme = 3;</code>
     */
    private void clearTheme() {
        theme_ = getDefaultInstance().getTheme();
    }

    /**
     * <code>string theme = 3;</code>
     */
    private void setThemeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        theme_ = value.toStringUtf8();

    }

    public static final int PERSONAL_BUFFS_STATUS_FIELD_NUMBER = 4;
    private PersonalBuffsStatusPreferences personalBuffsStatus_;

    /**
     * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
     */
    @Override
    public boolean hasPersonalBuffsStatus() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
     */
    @Override
    public PersonalBuffsStatusPreferences getPersonalBuffsStatus() {
        return personalBuffsStatus_ == null ? PersonalBuffsStatusPreferences.getDefaultInstance() : personalBuffsStatus_;
    }

    /**
     * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
     */
    private void setPersonalBuffsStatus(PersonalBuffsStatusPreferences value) {
        value.getClass();
        personalBuffsStatus_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePersonalBuffsStatus(PersonalBuffsStatusPreferences value) {
        value.getClass();
        if (personalBuffsStatus_ != null &&
                personalBuffsStatus_ != PersonalBuffsStatusPreferences.getDefaultInstance()) {
            personalBuffsStatus_ =
                    PersonalBuffsStatusPreferences.newBuilder(personalBuffsStatus_).mergeFrom(value).buildPartial();
        } else {
            personalBuffsStatus_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
     */
    private void clearPersonalBuffsStatus() {
        personalBuffsStatus_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int USER_FIELD_NUMBER = 5;
    private UserInfoPreferences user_;

    /**
     * <code>optional UserInfoPreferences user = 5;</code>
     */
    @Override
    public boolean hasUser() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional UserInfoPreferences user = 5;</code>
     */
    @Override
    public UserInfoPreferences getUser() {
        return user_ == null ? UserInfoPreferences.getDefaultInstance() : user_;
    }

    /**
     * <code>optional UserInfoPreferences user = 5;</code>
     */
    private void setUser(UserInfoPreferences value) {
        value.getClass();
        user_ = value;
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>optional UserInfoPreferences user = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserInfoPreferences value) {
        value.getClass();
        if (user_ != null &&
                user_ != UserInfoPreferences.getDefaultInstance()) {
            user_ =
                    UserInfoPreferences.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>optional UserInfoPreferences user = 5;</code>
     */
    private void clearUser() {
        user_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int BALANCES_FIELD_NUMBER = 6;
    private Internal.ProtobufList<UserBalancePreferences> balances_;

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    @Override
    public List<UserBalancePreferences> getBalancesList() {
        return balances_;
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    public List<? extends UserBalancePreferencesOrBuilder>
    getBalancesOrBuilderList() {
        return balances_;
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    @Override
    public int getBalancesCount() {
        return balances_.size();
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    @Override
    public UserBalancePreferences getBalances(int index) {
        return balances_.get(index);
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    public UserBalancePreferencesOrBuilder getBalancesOrBuilder(
            int index) {
        return balances_.get(index);
    }

    private void ensureBalancesIsMutable() {
        Internal.ProtobufList<UserBalancePreferences> tmp = balances_;
        if (!tmp.isModifiable()) {
            balances_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void setBalances(
            int index, UserBalancePreferences value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.set(index, value);
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void addBalances(UserBalancePreferences value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.add(value);
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void addBalances(
            int index, UserBalancePreferences value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.add(index, value);
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void addAllBalances(
            Iterable<? extends UserBalancePreferences> values) {
        ensureBalancesIsMutable();
        AbstractMessageLite.addAll(
                values, balances_);
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void clearBalances() {
        balances_ = emptyProtobufList();
    }

    /**
     * <code>repeated UserBalancePreferences balances = 6;</code>
     */
    private void removeBalances(int index) {
        ensureBalancesIsMutable();
        balances_.remove(index);
    }

    public static final int FANCLUBS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<FanclubInfoPreferences> fanclubs_;

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    @Override
    public List<FanclubInfoPreferences> getFanclubsList() {
        return fanclubs_;
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    public List<? extends FanclubInfoPreferencesOrBuilder>
    getFanclubsOrBuilderList() {
        return fanclubs_;
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    @Override
    public int getFanclubsCount() {
        return fanclubs_.size();
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    @Override
    public FanclubInfoPreferences getFanclubs(int index) {
        return fanclubs_.get(index);
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    public FanclubInfoPreferencesOrBuilder getFanclubsOrBuilder(
            int index) {
        return fanclubs_.get(index);
    }

    private void ensureFanclubsIsMutable() {
        Internal.ProtobufList<FanclubInfoPreferences> tmp = fanclubs_;
        if (!tmp.isModifiable()) {
            fanclubs_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void setFanclubs(
            int index, FanclubInfoPreferences value) {
        value.getClass();
        ensureFanclubsIsMutable();
        fanclubs_.set(index, value);
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void addFanclubs(FanclubInfoPreferences value) {
        value.getClass();
        ensureFanclubsIsMutable();
        fanclubs_.add(value);
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void addFanclubs(
            int index, FanclubInfoPreferences value) {
        value.getClass();
        ensureFanclubsIsMutable();
        fanclubs_.add(index, value);
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void addAllFanclubs(
            Iterable<? extends FanclubInfoPreferences> values) {
        ensureFanclubsIsMutable();
        AbstractMessageLite.addAll(
                values, fanclubs_);
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void clearFanclubs() {
        fanclubs_ = emptyProtobufList();
    }

    /**
     * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
     */
    private void removeFanclubs(int index) {
        ensureFanclubsIsMutable();
        fanclubs_.remove(index);
    }

    public static final int COUNTRY_FIELD_NUMBER = 8;
    private CountryInfoPreferences country_;

    /**
     * <code>optional CountryInfoPreferences country = 8;</code>
     */
    @Override
    public boolean hasCountry() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional CountryInfoPreferences country = 8;</code>
     */
    @Override
    public CountryInfoPreferences getCountry() {
        return country_ == null ? CountryInfoPreferences.getDefaultInstance() : country_;
    }

    /**
     * <code>optional CountryInfoPreferences country = 8;</code>
     */
    private void setCountry(CountryInfoPreferences value) {
        value.getClass();
        country_ = value;
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>optional CountryInfoPreferences country = 8;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCountry(CountryInfoPreferences value) {
        value.getClass();
        if (country_ != null &&
                country_ != CountryInfoPreferences.getDefaultInstance()) {
            country_ =
                    CountryInfoPreferences.newBuilder(country_).mergeFrom(value).buildPartial();
        } else {
            country_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>optional CountryInfoPreferences country = 8;</code>
     */
    private void clearCountry() {
        country_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int COMMUNITY_FIELD_NUMBER = 9;
    private CommunityPreferences community_;

    /**
     * <code>optional CommunityPreferences community = 9;</code>
     */
    @Override
    public boolean hasCommunity() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional CommunityPreferences community = 9;</code>
     */
    @Override
    public CommunityPreferences getCommunity() {
        return community_ == null ? CommunityPreferences.getDefaultInstance() : community_;
    }

    /**
     * <code>optional CommunityPreferences community = 9;</code>
     */
    private void setCommunity(CommunityPreferences value) {
        value.getClass();
        community_ = value;
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional CommunityPreferences community = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCommunity(CommunityPreferences value) {
        value.getClass();
        if (community_ != null &&
                community_ != CommunityPreferences.getDefaultInstance()) {
            community_ =
                    CommunityPreferences.newBuilder(community_).mergeFrom(value).buildPartial();
        } else {
            community_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional CommunityPreferences community = 9;</code>
     */
    private void clearCommunity() {
        community_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int LEADERBOARD_RATINGS_FIELD_NUMBER = 10;
    private Internal.ProtobufList<LeaderboardRatingPreferences> leaderboardRatings_;

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    @Override
    public List<LeaderboardRatingPreferences> getLeaderboardRatingsList() {
        return leaderboardRatings_;
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    public List<? extends LeaderboardRatingPreferencesOrBuilder>
    getLeaderboardRatingsOrBuilderList() {
        return leaderboardRatings_;
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    @Override
    public int getLeaderboardRatingsCount() {
        return leaderboardRatings_.size();
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    @Override
    public LeaderboardRatingPreferences getLeaderboardRatings(int index) {
        return leaderboardRatings_.get(index);
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    public LeaderboardRatingPreferencesOrBuilder getLeaderboardRatingsOrBuilder(
            int index) {
        return leaderboardRatings_.get(index);
    }

    private void ensureLeaderboardRatingsIsMutable() {
        Internal.ProtobufList<LeaderboardRatingPreferences> tmp = leaderboardRatings_;
        if (!tmp.isModifiable()) {
            leaderboardRatings_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void setLeaderboardRatings(
            int index, LeaderboardRatingPreferences value) {
        value.getClass();
        ensureLeaderboardRatingsIsMutable();
        leaderboardRatings_.set(index, value);
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void addLeaderboardRatings(LeaderboardRatingPreferences value) {
        value.getClass();
        ensureLeaderboardRatingsIsMutable();
        leaderboardRatings_.add(value);
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void addLeaderboardRatings(
            int index, LeaderboardRatingPreferences value) {
        value.getClass();
        ensureLeaderboardRatingsIsMutable();
        leaderboardRatings_.add(index, value);
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void addAllLeaderboardRatings(
            Iterable<? extends LeaderboardRatingPreferences> values) {
        ensureLeaderboardRatingsIsMutable();
        AbstractMessageLite.addAll(
                values, leaderboardRatings_);
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void clearLeaderboardRatings() {
        leaderboardRatings_ = emptyProtobufList();
    }

    /**
     * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
     */
    private void removeLeaderboardRatings(int index) {
        ensureLeaderboardRatingsIsMutable();
        leaderboardRatings_.remove(index);
    }

    public static final int TENNIS_INFO_FIELD_NUMBER = 11;
    private TennisInfoPreferences tennisInfo_;

    /**
     * <code>optional TennisInfoPreferences tennis_info = 11;</code>
     */
    @Override
    public boolean hasTennisInfo() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional TennisInfoPreferences tennis_info = 11;</code>
     */
    @Override
    public TennisInfoPreferences getTennisInfo() {
        return tennisInfo_ == null ? TennisInfoPreferences.getDefaultInstance() : tennisInfo_;
    }

    /**
     * <code>optional TennisInfoPreferences tennis_info = 11;</code>
     */
    private void setTennisInfo(TennisInfoPreferences value) {
        value.getClass();
        tennisInfo_ = value;
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>optional TennisInfoPreferences tennis_info = 11;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTennisInfo(TennisInfoPreferences value) {
        value.getClass();
        if (tennisInfo_ != null &&
                tennisInfo_ != TennisInfoPreferences.getDefaultInstance()) {
            tennisInfo_ =
                    TennisInfoPreferences.newBuilder(tennisInfo_).mergeFrom(value).buildPartial();
        } else {
            tennisInfo_ = value;
        }
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>optional TennisInfoPreferences tennis_info = 11;</code>
     */
    private void clearTennisInfo() {
        tennisInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int TEAM_FIELD_NUMBER = 12;
    private TeamInfoPreferences team_;

    /**
     * <code>optional TeamInfoPreferences team = 12;</code>
     */
    @Override
    public boolean hasTeam() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>optional TeamInfoPreferences team = 12;</code>
     */
    @Override
    public TeamInfoPreferences getTeam() {
        return team_ == null ? TeamInfoPreferences.getDefaultInstance() : team_;
    }

    /**
     * <code>optional TeamInfoPreferences team = 12;</code>
     */
    private void setTeam(TeamInfoPreferences value) {
        value.getClass();
        team_ = value;
        bitField0_ |= 0x00000040;
    }

    /**
     * <code>optional TeamInfoPreferences team = 12;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTeam(TeamInfoPreferences value) {
        value.getClass();
        if (team_ != null &&
                team_ != TeamInfoPreferences.getDefaultInstance()) {
            team_ =
                    TeamInfoPreferences.newBuilder(team_).mergeFrom(value).buildPartial();
        } else {
            team_ = value;
        }
        bitField0_ |= 0x00000040;
    }

    /**
     * <code>optional TeamInfoPreferences team = 12;</code>
     */
    private void clearTeam() {
        team_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int BUFFSCOUNT_FIELD_NUMBER = 13;
    private int buffsCount_;

    /**
     * <code>int32 buffsCount = 13;</code>
     */
    @Override
    public int getBuffsCount() {
        return buffsCount_;
    }

    /**
     * <code>int32 buffsCount = 13;</code>
     */
    private void setBuffsCount(int value) {

        buffsCount_ = value;
    }

    /**
     * <code>int32 buffsCount = 13;</code>
     */
    private void clearBuffsCount() {

        buffsCount_ = 0;
    }

    public static final int STOCKS_BALANCE_FIELD_NUMBER = 14;
    private StocksBalancePreferences stocksBalance_;

    /**
     * <pre>
     * stocks
     * </pre>
     *
     * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
     */
    @Override
    public boolean hasStocksBalance() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <pre>
     * stocks
     * </pre>
     *
     * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
     */
    @Override
    public StocksBalancePreferences getStocksBalance() {
        return stocksBalance_ == null ? StocksBalancePreferences.getDefaultInstance() : stocksBalance_;
    }

    /**
     * <pre>
     * stocks
     * </pre>
     *
     * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
     */
    private void setStocksBalance(StocksBalancePreferences value) {
        value.getClass();
        stocksBalance_ = value;
        bitField0_ |= 0x00000080;
    }

    /**
     * <pre>
     * stocks
     * </pre>
     *
     * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeStocksBalance(StocksBalancePreferences value) {
        value.getClass();
        if (stocksBalance_ != null &&
                stocksBalance_ != StocksBalancePreferences.getDefaultInstance()) {
            stocksBalance_ =
                    StocksBalancePreferences.newBuilder(stocksBalance_).mergeFrom(value).buildPartial();
        } else {
            stocksBalance_ = value;
        }
        bitField0_ |= 0x00000080;
    }

    /**
     * <pre>
     * stocks
     * </pre>
     *
     * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
     */
    private void clearStocksBalance() {
        stocksBalance_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static ProfilePreferences parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfilePreferences parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePreferences parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfilePreferences parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePreferences parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfilePreferences parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePreferences parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ProfilePreferences parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfilePreferences parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfilePreferences parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfilePreferences parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ProfilePreferences parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProfilePreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ProfilePreferences, Builder> implements
            ProfilePreferencesOrBuilder {
        // Construct using com.ixdezo.profile.ProfilePreferences.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool user_agreement_accepted = 1;</code>
         */
        @Override
        public boolean getUserAgreementAccepted() {
            return instance.getUserAgreementAccepted();
        }

        /**
         * <code>bool user_agreement_accepted = 1;</code>
         */
        public Builder setUserAgreementAccepted(boolean value) {
            copyOnWrite();
            instance.setUserAgreementAccepted(value);
            return this;
        }

        /**
         * <code>bool user_agreement_accepted = 1;</code>
         */
        public Builder clearUserAgreementAccepted() {
            copyOnWrite();
            instance.clearUserAgreementAccepted();
            return this;
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        @Override
        public boolean hasLocale() {
            return instance.hasLocale();
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        @Override
        public ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        /**
         * <code>optional string locale = 2;</code>
         */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <code>string theme = 3;</code>
         */
        @Override
        public String getTheme() {
            return instance.getTheme();
        }

        /**
         * <code>string theme = 3;</code>
         */
        @Override
        public ByteString
        getThemeBytes() {
            return instance.getThemeBytes();
        }

        /**
         * <code>string theme = 3;</code>
         */
        public Builder setTheme(
                String value) {
            copyOnWrite();
            instance.setTheme(value);
            return this;
        }

        /**
         * <code>string theme = 3;</code>
         */
        public Builder clearTheme() {
            copyOnWrite();
            instance.clearTheme();
            return this;
        }

        /**
         * <code>string theme = 3;</code>
         */
        public Builder setThemeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setThemeBytes(value);
            return this;
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        @Override
        public boolean hasPersonalBuffsStatus() {
            return instance.hasPersonalBuffsStatus();
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        @Override
        public PersonalBuffsStatusPreferences getPersonalBuffsStatus() {
            return instance.getPersonalBuffsStatus();
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        public Builder setPersonalBuffsStatus(PersonalBuffsStatusPreferences value) {
            copyOnWrite();
            instance.setPersonalBuffsStatus(value);
            return this;
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        public Builder setPersonalBuffsStatus(
                PersonalBuffsStatusPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setPersonalBuffsStatus(builderForValue.build());
            return this;
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        public Builder mergePersonalBuffsStatus(PersonalBuffsStatusPreferences value) {
            copyOnWrite();
            instance.mergePersonalBuffsStatus(value);
            return this;
        }

        /**
         * <code>optional PersonalBuffsStatusPreferences personal_buffs_status = 4;</code>
         */
        public Builder clearPersonalBuffsStatus() {
            copyOnWrite();
            instance.clearPersonalBuffsStatus();
            return this;
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        @Override
        public UserInfoPreferences getUser() {
            return instance.getUser();
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        public Builder setUser(UserInfoPreferences value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        public Builder setUser(
                UserInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        public Builder mergeUser(UserInfoPreferences value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>optional UserInfoPreferences user = 5;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        @Override
        public List<UserBalancePreferences> getBalancesList() {
            return Collections.unmodifiableList(
                    instance.getBalancesList());
        }

        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        @Override
        public int getBalancesCount() {
            return instance.getBalancesCount();
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        @Override
        public UserBalancePreferences getBalances(int index) {
            return instance.getBalances(index);
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder setBalances(
                int index, UserBalancePreferences value) {
            copyOnWrite();
            instance.setBalances(index, value);
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder setBalances(
                int index, UserBalancePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setBalances(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder addBalances(UserBalancePreferences value) {
            copyOnWrite();
            instance.addBalances(value);
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder addBalances(
                int index, UserBalancePreferences value) {
            copyOnWrite();
            instance.addBalances(index, value);
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder addBalances(
                UserBalancePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addBalances(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder addBalances(
                int index, UserBalancePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addBalances(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder addAllBalances(
                Iterable<? extends UserBalancePreferences> values) {
            copyOnWrite();
            instance.addAllBalances(values);
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder clearBalances() {
            copyOnWrite();
            instance.clearBalances();
            return this;
        }
        /**
         * <code>repeated UserBalancePreferences balances = 6;</code>
         */
        public Builder removeBalances(int index) {
            copyOnWrite();
            instance.removeBalances(index);
            return this;
        }

        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        @Override
        public List<FanclubInfoPreferences> getFanclubsList() {
            return Collections.unmodifiableList(
                    instance.getFanclubsList());
        }

        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        @Override
        public int getFanclubsCount() {
            return instance.getFanclubsCount();
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        @Override
        public FanclubInfoPreferences getFanclubs(int index) {
            return instance.getFanclubs(index);
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder setFanclubs(
                int index, FanclubInfoPreferences value) {
            copyOnWrite();
            instance.setFanclubs(index, value);
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder setFanclubs(
                int index, FanclubInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setFanclubs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder addFanclubs(FanclubInfoPreferences value) {
            copyOnWrite();
            instance.addFanclubs(value);
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder addFanclubs(
                int index, FanclubInfoPreferences value) {
            copyOnWrite();
            instance.addFanclubs(index, value);
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder addFanclubs(
                FanclubInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addFanclubs(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder addFanclubs(
                int index, FanclubInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addFanclubs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder addAllFanclubs(
                Iterable<? extends FanclubInfoPreferences> values) {
            copyOnWrite();
            instance.addAllFanclubs(values);
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder clearFanclubs() {
            copyOnWrite();
            instance.clearFanclubs();
            return this;
        }
        /**
         * <code>repeated FanclubInfoPreferences fanclubs = 7;</code>
         */
        public Builder removeFanclubs(int index) {
            copyOnWrite();
            instance.removeFanclubs(index);
            return this;
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        @Override
        public boolean hasCountry() {
            return instance.hasCountry();
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        @Override
        public CountryInfoPreferences getCountry() {
            return instance.getCountry();
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        public Builder setCountry(CountryInfoPreferences value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        public Builder setCountry(
                CountryInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setCountry(builderForValue.build());
            return this;
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        public Builder mergeCountry(CountryInfoPreferences value) {
            copyOnWrite();
            instance.mergeCountry(value);
            return this;
        }

        /**
         * <code>optional CountryInfoPreferences country = 8;</code>
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        @Override
        public boolean hasCommunity() {
            return instance.hasCommunity();
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        @Override
        public CommunityPreferences getCommunity() {
            return instance.getCommunity();
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        public Builder setCommunity(CommunityPreferences value) {
            copyOnWrite();
            instance.setCommunity(value);
            return this;
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        public Builder setCommunity(
                CommunityPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setCommunity(builderForValue.build());
            return this;
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        public Builder mergeCommunity(CommunityPreferences value) {
            copyOnWrite();
            instance.mergeCommunity(value);
            return this;
        }

        /**
         * <code>optional CommunityPreferences community = 9;</code>
         */
        public Builder clearCommunity() {
            copyOnWrite();
            instance.clearCommunity();
            return this;
        }

        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        @Override
        public List<LeaderboardRatingPreferences> getLeaderboardRatingsList() {
            return Collections.unmodifiableList(
                    instance.getLeaderboardRatingsList());
        }

        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        @Override
        public int getLeaderboardRatingsCount() {
            return instance.getLeaderboardRatingsCount();
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        @Override
        public LeaderboardRatingPreferences getLeaderboardRatings(int index) {
            return instance.getLeaderboardRatings(index);
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder setLeaderboardRatings(
                int index, LeaderboardRatingPreferences value) {
            copyOnWrite();
            instance.setLeaderboardRatings(index, value);
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder setLeaderboardRatings(
                int index, LeaderboardRatingPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setLeaderboardRatings(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder addLeaderboardRatings(LeaderboardRatingPreferences value) {
            copyOnWrite();
            instance.addLeaderboardRatings(value);
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder addLeaderboardRatings(
                int index, LeaderboardRatingPreferences value) {
            copyOnWrite();
            instance.addLeaderboardRatings(index, value);
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder addLeaderboardRatings(
                LeaderboardRatingPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaderboardRatings(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder addLeaderboardRatings(
                int index, LeaderboardRatingPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaderboardRatings(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder addAllLeaderboardRatings(
                Iterable<? extends LeaderboardRatingPreferences> values) {
            copyOnWrite();
            instance.addAllLeaderboardRatings(values);
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder clearLeaderboardRatings() {
            copyOnWrite();
            instance.clearLeaderboardRatings();
            return this;
        }
        /**
         * <code>repeated LeaderboardRatingPreferences leaderboard_ratings = 10;</code>
         */
        public Builder removeLeaderboardRatings(int index) {
            copyOnWrite();
            instance.removeLeaderboardRatings(index);
            return this;
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        @Override
        public boolean hasTennisInfo() {
            return instance.hasTennisInfo();
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        @Override
        public TennisInfoPreferences getTennisInfo() {
            return instance.getTennisInfo();
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        public Builder setTennisInfo(TennisInfoPreferences value) {
            copyOnWrite();
            instance.setTennisInfo(value);
            return this;
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        public Builder setTennisInfo(
                TennisInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setTennisInfo(builderForValue.build());
            return this;
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        public Builder mergeTennisInfo(TennisInfoPreferences value) {
            copyOnWrite();
            instance.mergeTennisInfo(value);
            return this;
        }

        /**
         * <code>optional TennisInfoPreferences tennis_info = 11;</code>
         */
        public Builder clearTennisInfo() {
            copyOnWrite();
            instance.clearTennisInfo();
            return this;
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        @Override
        public boolean hasTeam() {
            return instance.hasTeam();
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        @Override
        public TeamInfoPreferences getTeam() {
            return instance.getTeam();
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        public Builder setTeam(TeamInfoPreferences value) {
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        public Builder setTeam(
                TeamInfoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setTeam(builderForValue.build());
            return this;
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        public Builder mergeTeam(TeamInfoPreferences value) {
            copyOnWrite();
            instance.mergeTeam(value);
            return this;
        }

        /**
         * <code>optional TeamInfoPreferences team = 12;</code>
         */
        public Builder clearTeam() {
            copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <code>int32 buffsCount = 13;</code>
         */
        @Override
        public int getBuffsCount() {
            return instance.getBuffsCount();
        }

        /**
         * <code>int32 buffsCount = 13;</code>
         */
        public Builder setBuffsCount(int value) {
            copyOnWrite();
            instance.setBuffsCount(value);
            return this;
        }

        /**
         * <code>int32 buffsCount = 13;</code>
         */
        public Builder clearBuffsCount() {
            copyOnWrite();
            instance.clearBuffsCount();
            return this;
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        @Override
        public boolean hasStocksBalance() {
            return instance.hasStocksBalance();
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        @Override
        public StocksBalancePreferences getStocksBalance() {
            return instance.getStocksBalance();
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        public Builder setStocksBalance(StocksBalancePreferences value) {
            copyOnWrite();
            instance.setStocksBalance(value);
            return this;
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        public Builder setStocksBalance(
                StocksBalancePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setStocksBalance(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        public Builder mergeStocksBalance(StocksBalancePreferences value) {
            copyOnWrite();
            instance.mergeStocksBalance(value);
            return this;
        }

        /**
         * <pre>
         * stocks
         * </pre>
         *
         * <code>optional StocksBalancePreferences stocks_balance = 14;</code>
         */
        public Builder clearStocksBalance() {
            copyOnWrite();
            instance.clearStocksBalance();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProfilePreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "userAgreementAccepted_",
                        "locale_",
                        "theme_",
                        "personalBuffsStatus_",
                        "user_",
                        "balances_",
                        UserBalancePreferences.class,
                        "fanclubs_",
                        FanclubInfoPreferences.class,
                        "country_",
                        "community_",
                        "leaderboardRatings_",
                        LeaderboardRatingPreferences.class,
                        "tennisInfo_",
                        "team_",
                        "buffsCount_",
                        "stocksBalance_",
                };
                String info =
                        "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0003\u0000\u0001\u0007\u0002" +
                                "\u1208\u0000\u0003\u0208\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u001b\u0007" +
                                "\u001b\b\u1009\u0003\t\u1009\u0004\n\u001b\u000b\u1009\u0005\f\u1009\u0006\r" +
                                "\u0004\u000e\u1009\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ProfilePreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfilePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ProfilePreferences>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ProfilePreferences DEFAULT_INSTANCE;

    static {
        ProfilePreferences defaultInstance = new ProfilePreferences();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProfilePreferences.class, defaultInstance);
    }

    public static ProfilePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProfilePreferences> PARSER;

    public static Parser<ProfilePreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
