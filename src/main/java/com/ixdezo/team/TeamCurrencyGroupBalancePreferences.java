package com.ixdezo.team;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code TeamCurrencyGroupBalancePreferences}
 */
public final class TeamCurrencyGroupBalancePreferences extends
        GeneratedMessageLite<TeamCurrencyGroupBalancePreferences,
                TeamCurrencyGroupBalancePreferences.Builder> implements
        // @@protoc_insertion_point(message_implements:TeamCurrencyGroupBalancePreferences)
        TeamCurrencyGroupBalancePreferencesOrBuilder {
    private TeamCurrencyGroupBalancePreferences() {
        currency_ = "";
        group_ = "";
    }

    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_;

    /**
     * <code>string currency = 1;</code>
     *
     * @return The currency.
     */
    @Override
    public String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 1;</code>
     *
     * @return The bytes for currency.
     */
    @Override
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }

    /**
     * <code>string currency = 1;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }

    /**
     * <code>string currency = 1;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <code>string currency = 1;</code>
     *
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int GROUP_FIELD_NUMBER = 2;
    private String group_;

    /**
     * <code>string group = 2;</code>
     *
     * @return The group.
     */
    @Override
    public String getGroup() {
        return group_;
    }

    /**
     * <code>string group = 2;</code>
     *
     * @return The bytes for group.
     */
    @Override
    public ByteString
    getGroupBytes() {
        return ByteString.copyFromUtf8(group_);
    }

    /**
     * <code>string group = 2;</code>
     *
     * @param value The group to set.
     */
    private void setGroup(
            String value) {
        value.getClass();

        group_ = value;
    }

    /**
     * <code>string group = 2;</code>
     */
    private void clearGroup() {

        group_ = getDefaultInstance().getGroup();
    }

    /**
     * <code>string group = 2;</code>
     *
     * @param value The bytes for group to set.
     */
    private void setGroupBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        group_ = value.toStringUtf8();

    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamCurrencyGroupBalancePreferences parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamCurrencyGroupBalancePreferences parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamCurrencyGroupBalancePreferences parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TeamCurrencyGroupBalancePreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TeamCurrencyGroupBalancePreferences}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamCurrencyGroupBalancePreferences, Builder> implements
            // @@protoc_insertion_point(builder_implements:TeamCurrencyGroupBalancePreferences)
            TeamCurrencyGroupBalancePreferencesOrBuilder {
        // Construct using TeamCurrencyGroupBalancePreferences.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string currency = 1;</code>
         *
         * @return The currency.
         */
        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }

        /**
         * <code>string currency = 1;</code>
         *
         * @return The bytes for currency.
         */
        @Override
        public ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        /**
         * <code>string currency = 1;</code>
         *
         * @param value The currency to set.
         */
        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        /**
         * <code>string currency = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <code>string currency = 1;</code>
         *
         * @param value The bytes for currency to set.
         */
        public Builder setCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }


        /**
         * <code>string group = 2;</code>
         *
         * @return The group.
         */
        @Override
        public String getGroup() {
            return instance.getGroup();
        }

        /**
         * <code>string group = 2;</code>
         *
         * @return The bytes for group.
         */
        @Override
        public ByteString
        getGroupBytes() {
            return instance.getGroupBytes();
        }

        /**
         * <code>string group = 2;</code>
         *
         * @param value The group to set.
         */
        public Builder setGroup(
                String value) {
            copyOnWrite();
            instance.setGroup(value);
            return this;
        }

        /**
         * <code>string group = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroup() {
            copyOnWrite();
            instance.clearGroup();
            return this;
        }

        /**
         * <code>string group = 2;</code>
         *
         * @param value The bytes for group to set.
         */
        public Builder setGroupBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGroupBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TeamCurrencyGroupBalancePreferences)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamCurrencyGroupBalancePreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "currency_",
                        "group_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TeamCurrencyGroupBalancePreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamCurrencyGroupBalancePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamCurrencyGroupBalancePreferences>(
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


    // @@protoc_insertion_point(class_scope:TeamCurrencyGroupBalancePreferences)
    private static final TeamCurrencyGroupBalancePreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TeamCurrencyGroupBalancePreferences();
        GeneratedMessageLite.registerDefaultInstance(
                TeamCurrencyGroupBalancePreferences.class, DEFAULT_INSTANCE);
    }

    public static TeamCurrencyGroupBalancePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TeamCurrencyGroupBalancePreferences>
            PARSER;

    public static com.google.protobuf.Parser<TeamCurrencyGroupBalancePreferences>
    parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
