package com.ixdezo.team;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either. String getters
 * never return null, and each Bytes getter returns that string's UTF-8 encoding.
 */
public interface TeamCurrencyGroupBalancePreferencesOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TeamCurrencyGroupBalancePreferences)
        MessageLiteOrBuilder {

    /**
     * <code>string currency = 1;</code>
     *
     * @return The currency.
     */
    String getCurrency();

    /**
     * <code>string currency = 1;</code>
     *
     * @return The bytes for currency.
     */
    ByteString
    getCurrencyBytes();

    /**
     * <code>string group = 2;</code>
     *
     * @return The group.
     */
    String getGroup();

    /**
     * <code>string group = 2;</code>
     *
     * @return The bytes for group.
     */
    ByteString
    getGroupBytes();
}
