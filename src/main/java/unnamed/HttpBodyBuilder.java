package unnamed;

import com.google.api.HttpBody;

/**
 * Protobuf builder for google.api HttpBody, seeded with HttpBody's default instance.
 */
public final class HttpBodyBuilder extends com.google.protobuf.b1 implements HttpBodyAccessor {
    public HttpBodyBuilder() {
        super(HttpBody.DEFAULT_INSTANCE);
    }
}
