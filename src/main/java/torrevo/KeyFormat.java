package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.KeyFormatBuilder>
    implements MessageLiteOrBuilder {
    public KeyFormat() {
      params_ = null;
    }
    public static final int PARAMS_FIELD_NUMBER = 1;
    private KeyParamsFormat   params_;

    public KeyParamsFormat getParams() {
      return params_ == null ? KeyParamsFormat.getDefaultInstance() : params_;
    }

    public static void setParams(KeyFormat message, KeyParamsFormat value) {
      value.getClass();
      message.params_ = value;
    }

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;

    public int getKeySize() {
      return keySize_;
    }

    public static void setKeySize(KeyFormat message, int value) {
      message.keySize_ = value;
    }

    public static KeyFormat parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat defaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static KeyFormatBuilder newBuilder() {
      return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KeyFormat();
        }
        case NEW_BUILDER: {
          return new KeyFormatBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "params_",
              "keySize_",
            };
            // Encoded field layout: params_ as a message, keySize_ as uint32.
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                + "\u0001\t\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<KeyFormat> parser = PARSER;
          if (parser == null) {
            synchronized (KeyFormat.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormat>(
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

    private static volatile Parser<KeyFormat> PARSER;
    private static final KeyFormat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new KeyFormat();
      GeneratedMessageLite.registerDefaultInstance(
        KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static final class KeyFormatBuilder
        extends GeneratedMessageLite.Builder<
          KeyFormat, KeyFormatBuilder>
        implements MessageLiteOrBuilder {
      // Construct using torrevo.KeyFormat.newBuilder()
      public KeyFormatBuilder() {
        super(defaultInstance());
      }

      public KeyFormatBuilder setParams(KeyParamsFormat params) {
        copyOnWrite();
        KeyFormat.setParams(instance, params);
        return this;
      }

      public KeyFormatBuilder setKeySize(int value) {
        copyOnWrite();
        KeyFormat.setKeySize(instance, value);
        return this;
      }
    }
  }
