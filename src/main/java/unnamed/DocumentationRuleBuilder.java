/*
 * Protobuf lite builder for DocumentationRule messages, starting from that type's default
 * instance.
 */
package unnamed;

import com.google.api.DocumentationRule;
import com.google.protobuf.GeneratedMessageLite;

public final class DocumentationRuleBuilder extends GeneratedMessageLite.Builder implements DocumentationRuleOrBuilder {
    public DocumentationRuleBuilder() {
        super(DocumentationRule.DEFAULT_INSTANCE);
    }
}
