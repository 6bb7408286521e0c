package googleauth.api;

/**
 * A builder class that can be used to set optional fields for {@link GoogleCredentialsOptions}.
 */
@Deprecated
public final class GoogleCredentialsOptionsBuilder {
    /**
     * Starts as FALSE unless the copy constructor takes the value from existing options.
     */
    public Boolean enabled = Boolean.FALSE;
    public String credentialName;

    public GoogleCredentialsOptionsBuilder() {}

    public final GoogleCredentialsOptionsBuilder setCredentialName(String credentialName) {
        this.credentialName = credentialName;
        return this;
    }

    /**
     * Copies both fields from the given options. The options must not be null.
     */
    public GoogleCredentialsOptionsBuilder(GoogleCredentialsOptions options) {
        GoogleCredentialsOptions defaults = GoogleCredentialsOptions.DEFAULT;
        enabled = options.enabled;
        credentialName = options.credentialName;
    }
}
