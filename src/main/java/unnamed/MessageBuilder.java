/*
 * Builder contract: subclasses merge coded input using an extension registry and build messages.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable, ProtoBuilder {

    public abstract MessageBuilder mergeFrom(CodedInput input, ExtensionLookup registry) throws ProtoParseException;

    public abstract MessageBase buildPartial();
}
