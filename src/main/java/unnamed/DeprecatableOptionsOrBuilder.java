/*
 * Read accessors of a protobuf options message that carry a deprecated flag with its presence
 * check and an indexed list of uninterpreted options, on top of the generic message and extension
 * accessors.
 */
package unnamed;

import com.google.protobuf.DescriptorProtos$UninterpretedOption;

import java.util.List;

public interface DeprecatableOptionsOrBuilder extends MessageOrBuilder {
    @Override
    Message getDefaultInstanceForType();

    boolean getDeprecated();

    @Override
    Object getExtension(ExtensionDescriptor extensionDescriptor);

    @Override
    Object getExtension(ExtensionDescriptor extensionDescriptor, int i);

    @Override
    int getExtensionCount(ExtensionDescriptor extensionDescriptor);

    DescriptorProtos$UninterpretedOption getUninterpretedOption(int i);

    int getUninterpretedOptionCount();

    List<DescriptorProtos$UninterpretedOption> getUninterpretedOptionList();

    /**
     * Separates an unset flag from one explicitly set to false.
     */
    boolean hasDeprecated();

    @Override
    boolean hasExtension(ExtensionDescriptor extensionDescriptor);

    @Override
    boolean isInitialized();
}
