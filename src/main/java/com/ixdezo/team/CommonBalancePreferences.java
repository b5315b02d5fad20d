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

public final class CommonBalancePreferences extends
    GeneratedMessageLite<CommonBalancePreferences, CommonBalancePreferences.Builder> implements
    CommonBalancePreferencesOrBuilder {
  private CommonBalancePreferences() {}

  private int bitField0_;

  public static final int CURRENCY_FIELD_NUMBER = 1;

  private TeamCurrencyGroupBalancePreferences currency_;

  @Override
  public boolean hasCurrency() {
    return ((bitField0_ & 1) != 0);
  }

  @Override
  public TeamCurrencyGroupBalancePreferences getCurrency() {
    return currency_ == null ? TeamCurrencyGroupBalancePreferences.getDefaultInstance() : currency_;
  }

  private void setCurrency(TeamCurrencyGroupBalancePreferences value) {
    value.getClass();
    currency_ = value;
    bitField0_ |= 1;
  }

  private void mergeCurrency(TeamCurrencyGroupBalancePreferences value) {
    value.getClass();
    if (currency_ != null
        && currency_ != TeamCurrencyGroupBalancePreferences.getDefaultInstance()) {
      currency_ =
        TeamCurrencyGroupBalancePreferences.newBuilder(currency_).mergeFrom(value).buildPartial();
    } else {
      currency_ = value;
    }
    bitField0_ |= 1;
  }

  private void clearCurrency() {
    currency_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static final int BALANCE_FIELD_NUMBER = 2;

  private long balance_;

  /**
   * <code>int64 balance = 2;</code>
   * @return The balance.
   */
  @Override
  public long getBalance() {
    return balance_;
  }

  private void setBalance(long value) {
    
    balance_ = value;
  }

  private void clearBalance() {

    balance_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 3;

  private String name_ = "";

  @Override
  public String getName() {
    return name_;
  }

  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  private void setName(String value) {
    value.getClass();
    
    name_ = value;
  }

  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static CommonBalancePreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonBalancePreferences parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonBalancePreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonBalancePreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonBalancePreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonBalancePreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonBalancePreferences parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonBalancePreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonBalancePreferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonBalancePreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonBalancePreferences parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonBalancePreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CommonBalancePreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommonBalancePreferences, Builder> implements
      CommonBalancePreferencesOrBuilder {
    // Construct using com.ixdezo.team.CommonBalancePreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasCurrency() {
      return instance.hasCurrency();
    }
    @Override
    public TeamCurrencyGroupBalancePreferences getCurrency() {
      return instance.getCurrency();
    }
    public Builder setCurrency(TeamCurrencyGroupBalancePreferences value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
      }
    public Builder setCurrency(
        TeamCurrencyGroupBalancePreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrency(builderForValue.build());
      return this;
    }
    public Builder mergeCurrency(TeamCurrencyGroupBalancePreferences value) {
      copyOnWrite();
      instance.mergeCurrency(value);
      return this;
    }
    public Builder clearCurrency() {  copyOnWrite();
      instance.clearCurrency();
      return this;
    }

    /**
     * <code>int64 balance = 2;</code>
     * @return The balance.
     */
    @Override
    public long getBalance() {
      return instance.getBalance();
    }
    public Builder setBalance(long value) {
      copyOnWrite();
      instance.setBalance(value);
      return this;
    }
    public Builder clearBalance() {  copyOnWrite();
      instance.clearBalance();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {  copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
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
        return new CommonBalancePreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "currency_",
            "balance_",
            "name_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CommonBalancePreferences> parser = PARSER;
        if (parser == null) {
          synchronized (CommonBalancePreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CommonBalancePreferences>(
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


  private static final CommonBalancePreferences DEFAULT_INSTANCE;
  static {
    CommonBalancePreferences defaultInstance = new CommonBalancePreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CommonBalancePreferences.class, defaultInstance);
  }

  public static CommonBalancePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CommonBalancePreferences> PARSER;

  public static com.google.protobuf.Parser<CommonBalancePreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
