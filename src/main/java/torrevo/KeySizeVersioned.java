package torrevo;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/*
 * key size + version
 */
public final class KeySizeVersioned extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        KeySizeVersioned, KeySizeVersioned.Builder> implements
    		MessageLiteOrBuilder {
  public KeySizeVersioned() {
  }
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;
  
  public int getKeySize() {
    return keySize_;
  }
  
  public static final int VERSION_FIELD_NUMBER = 2;
  private int version_;

  public static void assignKeySize(KeySizeVersioned message, int value) {
    message.keySize_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeySizeVersioned parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeySizeVersioned getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * key size + version
   */
  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
          KeySizeVersioned, Builder> implements
      MessageLiteOrBuilder {
    // Construct using torrevo.KeySizeVersioned.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The keySize to set.
     * @return This builder for chaining.
     */
    public Builder setKeySize(int value) {
      copyOnWrite();
      KeySizeVersioned.assignKeySize(instance, value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeySizeVersioned();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "keySize_",
            "version_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<KeySizeVersioned> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeVersioned.class) {
            parser = PARSER;
            if (parser == null) {
            	  parser =
                  new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<KeySizeVersioned>(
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


  private static final KeySizeVersioned DEFAULT_INSTANCE;
  static {
    KeySizeVersioned defaultInstance = new KeySizeVersioned();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      KeySizeVersioned.class, defaultInstance);
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeySizeVersioned> PARSER;

  }
