package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class Key extends GeneratedMessageLite<Key, Key.KeyBuilder>
    implements MessageLiteOrBuilder {
    public Key() {
      keyValue_ = ByteString.EMPTY;
      params_ = null;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
      return version_;
    }

    public static void setVersion(Key message, int value) {
      message.version_ = value;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParamsFormat params_;

    public KeyParamsFormat getParams() {
      return params_ == null ? KeyParamsFormat.getDefaultInstance() : params_;
    }

    public static void setParams(Key message, KeyParamsFormat value) {
      value.getClass();
      message.params_ = value;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_;

    public ByteString getKeyValue() {
      return keyValue_;
    }

    public static void setKeyValue(Key message, ByteString value) {
      value.getClass();
      message.keyValue_ = value;
    }

    public static Key parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Key defaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static KeyBuilder newBuilder() {
      return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }



    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Key();
        }
        case NEW_BUILDER: {
          return new KeyBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "version_",
              "params_",
              "keyValue_"
            };
            // Encoded field layout: version_ as uint32, params_ as a message, keyValue_ as bytes.
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
                + "\u0001\u000b\u0002\t\u0003\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Key> parser = PARSER;
          if (parser == null) {
            synchronized (Key.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Key>(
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

    private static volatile Parser<Key> PARSER;
    private static final Key DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Key();
      GeneratedMessageLite.registerDefaultInstance(
        Key.class, DEFAULT_INSTANCE);
    }

    public static final class KeyBuilder
        extends GeneratedMessageLite.Builder<
          Key, KeyBuilder>
        implements MessageLiteOrBuilder {
      // Construct using torrevo.Key.newBuilder()
      public KeyBuilder() {
        super(defaultInstance());
      }

      public KeyBuilder setVersion(int value) {
        copyOnWrite();
        Key.setVersion(instance, value);
        return this;
      }

      public KeyBuilder setParams(KeyParamsFormat params) {
        copyOnWrite();
        Key.setParams(instance, params);
        return this;
      }

      public KeyBuilder setKeyValue(ByteString value) {
        copyOnWrite();
        Key.setKeyValue(instance, value);
        return this;
      }
    }
  }
