package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyTemplate extends GeneratedMessageLite<KeyTemplate, KeyTemplate.KeyTemplateBuilder>
    implements MessageLiteOrBuilder {
    public KeyTemplate() {
      params_ = null;
    }
    public static final int PARAMS_FIELD_NUMBER = 1;
    private KeyParams params_;

    public KeyParams getParams() {
      return params_ == null ? KeyParams.getDefaultInstance() : params_;
    }

    public static void setParams(KeyTemplate message, KeyParams value) {
      value.getClass();
      message.params_ = value;
    }
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;

    public int getKeySize() {
      return keySize_;
    }

    public static void setKeySize(KeyTemplate message, int value) {
      message.keySize_ = value;
    }

    public static KeyTemplate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyTemplate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static KeyTemplate defaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static KeyTemplateBuilder newBuilder() {
      return (KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
    }
 


    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KeyTemplate();
        }
        case NEW_BUILDER: {
          return new KeyTemplateBuilder();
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
          Parser<KeyTemplate> parser = PARSER;
          if (parser == null) {
            synchronized (KeyTemplate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<KeyTemplate>(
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


    private static volatile Parser<KeyTemplate> PARSER;
    private static final KeyTemplate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new KeyTemplate();
      GeneratedMessageLite.registerDefaultInstance(
        KeyTemplate.class, DEFAULT_INSTANCE);
    }

    public static final class KeyTemplateBuilder
        extends GeneratedMessageLite.Builder<
          KeyTemplate, KeyTemplateBuilder>
        implements MessageLiteOrBuilder {
      // Construct using torrevo.KeyTemplate.newBuilder()
      public KeyTemplateBuilder() {
        super(defaultInstance());
      }

      public KeyTemplateBuilder setParams(KeyParams params) {
        copyOnWrite();
        KeyTemplate.setParams(instance, params);
        return this;
      }

      public KeyTemplateBuilder setKeySize(int value) {
        copyOnWrite();
        KeyTemplate.setKeySize(instance, value);
        return this;
      }
    }
  }
