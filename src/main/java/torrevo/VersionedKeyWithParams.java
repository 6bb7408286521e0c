package torrevo;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/*
 * Version with key and params
 */
public final class VersionedKeyWithParams extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        VersionedKeyWithParams, VersionedKeyWithParams.Builder> implements
    		MessageLiteOrBuilder {
  public VersionedKeyWithParams() {
    keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  
  public int getVersion() {
    return version_;
  }
  
  public static final int PARAMS_FIELD_NUMBER = 2;
  private KeyParams2 params_;
  
  public KeyParams2 getParams() {
    return params_ == null ? KeyParams2.getDefaultInstance() : params_;
  }

  
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_;
  
  public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
    return keyValue_;
  }

  public static void assignVersion(VersionedKeyWithParams message, int value) {
    message.version_ = value;
  }

  public static void assignParams(VersionedKeyWithParams message, KeyParams2 value) {
    // rejects a null value
    value.getClass();
    message.params_ = value;
  }

  public static void assignKeyValue(
      VersionedKeyWithParams message, com.google.crypto.tink.shaded.protobuf.ByteString value) {
    // rejects a null value
    value.getClass();
    message.keyValue_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyWithParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedKeyWithParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Version with key and params
   */
  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
          VersionedKeyWithParams, Builder> implements
      MessageLiteOrBuilder {
    // Construct using torrevo.VersionedKeyWithParams.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      VersionedKeyWithParams.assignVersion(instance, value);
      return this;
    }/**
     * @param value The params to set.
     * @return This builder for chaining.
     */
    public Builder setParams(KeyParams2 value) {
      copyOnWrite();
      VersionedKeyWithParams.assignParams(instance, value);
      return this;
    }/**
     * @param value The keyValue to set.
     * @return This builder for chaining.
     */
    public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      copyOnWrite();
      VersionedKeyWithParams.assignKeyValue(instance, value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedKeyWithParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "params_",
            "keyValue_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t"
              + "\u0003\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyWithParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyWithParams.class) {
            parser = PARSER;
            if (parser == null) {
            	  parser =
                  new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyWithParams>(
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


  private static final VersionedKeyWithParams DEFAULT_INSTANCE;
  static {
    VersionedKeyWithParams defaultInstance = new VersionedKeyWithParams();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VersionedKeyWithParams.class, defaultInstance);
  }

  public static VersionedKeyWithParams getDefault() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyWithParams> PARSER;

  }
