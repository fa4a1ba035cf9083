/*
 * Bundles unrelated callbacks and helpers behind one class that implements many small interfaces,
 * so a single instance can be passed wherever any of those roles is needed. The companion object
 * holds stateless helpers: an XML argument type check, back stack entry construction, rebuilding a
 * state map from a saved bundle, and a one-segment line path. The instance methods hold no fields
 * and share no state. They build view models by reflection, fail fast on descriptor visibility or
 * hierarchy problems, register record encoders, choose a metadata decoder by MIME type, and pass
 * editing hooks through unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.media3.common.Format
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import org.xmlpull.v1.XmlPullParserException

class CompositeHelper() : Action, ItemConsumer<ConsumedValue>, ValueMapper, DeclarationFilter, ErrorReporter,
    IndexedItemCallback, NeighborProvider, FlexibleTypeFactory, ViewModelFactory {

    constructor(kind: Int) : this()

    constructor(kind: Int, extra: Int) : this()

    constructor(kind: Int, extra: Any?) : this()

    companion object {
        @JvmField
        val primary = CompositeHelper()

        @JvmField
        val secondary = CompositeHelper()

        @JvmField
        val tertiary = CompositeHelper()

        @JvmField
        val quaternary = CompositeHelper()

        @JvmField
        val quinary = CompositeHelper()

        // Starts null and is never assigned in this class, so callers must handle the null case.
        @JvmField
        var sharedInstance: CompositeHelper? = null

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkTypeMatch(
            typedArray: TypedValue,
            currentType: ArgumentType?,
            expectedType: SimpleArgumentType,
            requestedClassName: String,
            foundClassName: String
        ): ArgumentType? {
            // Types are compared by identity, so an equal but distinct instance still throws; for
            // example, a current type that differs from the expected one is reported with the
            // typed value's raw data.
            if (currentType != null && currentType !== expectedType) {
                throw XmlPullParserException("Type is $requestedClassName but found $foundClassName: ${typedArray.data}")
            }
            // A null current type means no type was fixed yet, so the expected one is adopted;
            // otherwise the matching current type is returned.
            return currentType ?: expectedType
        }

        @JvmStatic
        fun newBackStackEntry(
            context: Context,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: LifecycleState,
            navGraphHandle: EntryStateProvider,
            id: String,
            parentSavedState: Bundle?
        ): BackStackEntry =
            BackStackEntry(context, destination, arguments, hostLifecycleState, navGraphHandle, id, parentSavedState)

        @JvmStatic
        fun newBackStackEntryWithRandomId(
            context: Context,
            type: Destination,
            arguments: Bundle?,
            app: LifecycleState,
            state: EntryStateHolder
        ): BackStackEntry {
            // Each call gets a fresh random UUID as its id and no parent saved state, so two
            // entries built this way never share an id.
            return newBackStackEntry(context, type, arguments, app, state, UUID.randomUUID().toString(), null)
        }

        @JvmStatic
        fun restoreStateMap(localCachedState: Bundle?, restoredState: Bundle?): StateHandle {
            // The explicit saved state takes priority; the second bundle is read only when the
            // first is absent.
            if (localCachedState == null) {
                // No saved keys/values: fall back to copying the default arguments, if any
                if (restoredState == null) {
                    return StateHandle()
                }
                val map = HashMap<String, Any?>()
                // Copies every entry into an unordered HashMap, so key order from the bundle is
                // not kept.
                for (key in restoredState.keySet()) {
                    map[key] = restoredState.get(key)
                }
                return StateHandle(map)
            }
            val keys = localCachedState.getParcelableArrayList<Parcelable>("keys")
            val values = localCachedState.getParcelableArrayList<Parcelable>("values")
            // The saved form is two parallel lists, where the key at index i pairs with the value
            // at i; a missing list or a length mismatch throws IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            val result = LinkedHashMap<String, Any?>()
            for (index in keys.indices) {
                // For example, keys [a, b] and values [1, 2] give {a=1, b=2}; a duplicate key
                // keeps its first position but takes the later value, and a non-String key throws
                // ClassCastException.
                result[keys[index] as String] = values[index]
            }
            return StateHandle(result)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // The path holds a single straight segment from start to end, with no closing edge.
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }
    }

    override fun createInstance(modelClass: Class<*>): BaseViewModel {
        return try {
            // Needs a public or accessible no-argument constructor; a result that is not a
            // BaseViewModel throws ClassCastException, which is not wrapped.
            modelClass.getDeclaredConstructor().newInstance() as BaseViewModel
        } catch (e: NoSuchMethodException) {
            // Only these three reflection failures are wrapped; an exception thrown inside the
            // constructor arrives as InvocationTargetException and propagates unwrapped.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    override fun createViewModel(modelClass: Class<*>, extras: CreationParams): BaseViewModel {
        // Extras are not consulted, so this path behaves exactly like createInstance.
        return this.createInstance(modelClass)
    }

    override fun inferVisibility(descriptor: MemberDescriptor) {
        // error() throws IllegalStateException, so every call to this callback ends the operation.
        error("Cannot infer visibility for $descriptor")
    }

    override fun perform() {

    }

    override fun accept(value: ConsumedValue) {

    }

    override fun isVisible(classDescriptor: ClassDescriptor, declaration: FunctionDescriptor): Boolean {
        // Visibility depends only on the declaration's EXCLUDED marker; the owning class
        // descriptor does not affect the result.
        return !declaration.annotations().hasMarker(DeclarationMarkers.EXCLUDED)
    }

    override fun onIncompleteHierarchy(descriptor: NamedDescriptor, missingSuperClasses: ArrayList<*>) {
        // Any unresolved superclass stops processing with IllegalStateException, and the message
        // lists the missing classes.
        error("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $missingSuperClasses")
    }

    fun registerConverters(registry: EncoderConfig) {

        val entryEncoder = EntryRecordEncoder.INSTANCE
        // The registry must actually be an EncoderRegistry, or this cast throws ClassCastException
        // before anything is registered.
        val encoderRegistry = registry as EncoderRegistry
        // Each encoder is registered for both the record class and its Data counterpart, so both
        // forms serialize through the same singleton.
        encoderRegistry.registerEncoder(EntryRecord::class.java, entryEncoder)
        encoderRegistry.registerEncoder(EntryRecordData::class.java, entryEncoder)

        val blockEncoder = BlockRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(BlockRecord::class.java, blockEncoder)
        encoderRegistry.registerEncoder(BlockRecordData::class.java, blockEncoder)

        val nodeEncoder = NodeRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(NodeRecord::class.java, nodeEncoder)
        encoderRegistry.registerEncoder(NodeRecordData::class.java, nodeEncoder)

        val itemEncoder = ItemRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(ItemRecord::class.java, itemEncoder)
        encoderRegistry.registerEncoder(ItemRecordData::class.java, itemEncoder)

        val partEncoder = PartRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(PartRecord::class.java, partEncoder)
        encoderRegistry.registerEncoder(PartRecordData::class.java, partEncoder)

        val pieceEncoder = PieceRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(PieceRecord::class.java, pieceEncoder)
        encoderRegistry.registerEncoder(PieceRecordData::class.java, pieceEncoder)

        val fieldEncoder = FieldRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(FieldRecord::class.java, fieldEncoder)
        encoderRegistry.registerEncoder(FieldRecordData::class.java, fieldEncoder)

        val sectionEncoder = SectionRecordEncoder.INSTANCE

        encoderRegistry.registerEncoder(SectionRecord::class.java, sectionEncoder)
        encoderRegistry.registerEncoder(SectionRecordData::class.java, sectionEncoder)

        val chunkEncoder = ChunkRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(ChunkRecord::class.java, chunkEncoder)
        encoderRegistry.registerEncoder(ChunkRecordData::class.java, chunkEncoder)

        val elementEncoder = ElementRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(ElementRecord::class.java, elementEncoder)
        encoderRegistry.registerEncoder(ElementRecordData::class.java, elementEncoder)

        val segmentEncoder = SegmentRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(SegmentRecord::class.java, segmentEncoder)
        encoderRegistry.registerEncoder(SegmentRecordData::class.java, segmentEncoder)

        val fragmentEncoder = FragmentRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(FragmentRecord::class.java, fragmentEncoder)
        encoderRegistry.registerEncoder(FragmentRecordData::class.java, fragmentEncoder)

        val groupEncoder = GroupRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(GroupRecord::class.java, groupEncoder)
        encoderRegistry.registerEncoder(GroupRecordData::class.java, groupEncoder)

        val packEncoder = PackRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(PackRecord::class.java, packEncoder)
        encoderRegistry.registerEncoder(PackRecordData::class.java, packEncoder)

        val cellEncoder = CellRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(CellRecord::class.java, cellEncoder)
        encoderRegistry.registerEncoder(CellRecordData::class.java, cellEncoder)

        val slotEncoder = SlotRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(SlotRecord::class.java, slotEncoder)
        encoderRegistry.registerEncoder(SlotRecordData::class.java, slotEncoder)

        val tokenEncoder = TokenRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(TokenRecord::class.java, tokenEncoder)
        encoderRegistry.registerEncoder(TokenRecordData::class.java, tokenEncoder)

        val detailEncoder = DetailRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(DetailRecord::class.java, detailEncoder)
        encoderRegistry.registerEncoder(DetailRecordData::class.java, detailEncoder)

        val memberEncoder = MemberRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(MemberRecord::class.java, memberEncoder)
        encoderRegistry.registerEncoder(MemberRecordData::class.java, memberEncoder)

        val linkEncoder = LinkRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(LinkRecord::class.java, linkEncoder)
        encoderRegistry.registerEncoder(LinkRecordData::class.java, linkEncoder)

        val tagEncoder = TagRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(TagRecord::class.java, tagEncoder)
        encoderRegistry.registerEncoder(TagRecordData::class.java, tagEncoder)

        val frameEncoder = FrameRecordEncoder.INSTANCE
        encoderRegistry.registerEncoder(FrameRecord::class.java, frameEncoder)
        encoderRegistry.registerEncoder(FrameRecordData::class.java, frameEncoder)
    }

    override fun apply(t: Any?): Any? {
        // Maps every input to null.
        return null
    }

    override fun neighbors(t: Any?): Iterable<*> {
        // The argument must be a MemberDescriptor; neighbors come from its base member rather than
        // from the member itself.
        return (t as MemberDescriptor).baseMember().linkedMembers()
    }

    override fun onItem(index: Int, item: Any?) {

    }

    fun createDecoder(format: Format): CoroutineContexts {
        // Accepts the same five MIME types that isMetadataMime checks, so calling that first
        // avoids the exception here; a null MIME type also reaches the throwing branch.
        return when (format.sampleMimeType) {
            "application/vnd.dvb.ait" -> AitDecoder()
            "application/x-icy" -> IcyDecoder()
            "application/id3" -> Id3Decoder(null)
            "application/x-emsg" -> EmsgDecoder()
            "application/x-scte35" -> Scte35Decoder()
            else -> throw IllegalArgumentException(
                "Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType
            )
        }
    }

    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: SimpleTypeModel,
        upperBound: SimpleTypeModel
    ): TypeModel {
        return when {
            // Any id other than the platform type produces an error type value instead of
            // throwing; for example, the id "x" with bounds A..B yields a type whose message
            // includes "(A..B)".
            flexibleId != "kotlin.jvm.PlatformType" ->
                ErrorTypes.createErrorType("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
            // Among platform types, the proto extension decides between the marked variant and the
            // plain flexible type.
            proto.hasExtension(ProtoExtensions.FLEXIBLE_MARK) -> MarkedFlexibleType(lowerBound, upperBound)
            else -> TypeFactory.flexibleType(lowerBound, upperBound)
        }
    }

    fun isSupported(): Boolean {
        return false
    }

    /**
     * Returns the filters array unchanged; the input connection and key listener hooks below also
     * return their argument as is.
     */
    fun filterInputs(inputs: Array<InputFilter>): Array<InputFilter> {
        return inputs
    }

    fun onCreateInputConnection(ic: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        return ic
    }

    fun setFlag(shouldEnable: Boolean) {}

    fun isMetadataMime(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        // The set of MIME types matched here must stay in step with the branches of createDecoder.
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    fun setEnabledState(enabled: Boolean) {}

    fun wrapKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

}
