package com.ixdezo.team;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CommonBalancePreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * getCurrency returns the default instance when unset, never null, so only this tells set from
   * absent.
   */
  boolean hasCurrency();
  TeamCurrencyGroupBalancePreferences getCurrency();

  /**
   * <code>int64 balance = 2;</code>
   * @return The balance.
   */
  long getBalance();

  /**
   * <code>string name = 3;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 3;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();
}
