/*
 * Callback that writes one field value tagged with its type and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageWriter {
    void writeField(int type, FieldValue value) throws IOException;
}
