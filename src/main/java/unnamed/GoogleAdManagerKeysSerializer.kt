/*
 * Converts GoogleAdManagerKeys to and from a structure of fifteen string elements by hand.
 * Decoding collects the values by element index, along with a bitmask of the indices seen, and
 * passes both to the constructor; encoding writes every field in the same index order. The
 * companion class only hands back this serializer, and HashAccumulator is one step of a
 * field-by-field hash.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer of GoogleAdManagerKeys: fifteen string ad units, all required. */
object GoogleAdManagerKeysSerializer : KSerializer<GoogleAdManagerKeys> {
    /**
     * Each name's position is its element index, so this order must match the constructor's
     * arguments after the mask and the list built in serialize.
     */
    private val names = listOf(
        "appOpenId", "interAfterDownloadVideo", "interDownloadHistory", "interDownloadVideo",
        "interExitApp", "interExitPlayer", "interSplash", "nativeAdDownloadHistory",
        "nativeAdExitApp", "nativeAdHome", "nativeAdSetting", "rewardDownloadVideo",
        "rewardLimitDownloadVideo", "nativeLanguage", "nativeOnboarding"
    )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixvator.app.network.model.GoogleAdManagerKeys") {
            names.forEach { element(it, String.serializer().descriptor) }
        }

    override fun deserialize(decoder: Decoder): GoogleAdManagerKeys {
        val values = arrayOfNulls<String>(names.size)
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // A repeated key overwrites the earlier value and sets the same bit again.
            values[index] = composite.decodeStringElement(descriptor, index)
            // For example, a structure holding only appOpenId (index 0) and interSplash (index 6)
            // gives seen = 1 + 64 = 65; fifteen indices fit in an Int.
            seen = seen or (1 shl index)
        }
        composite.endStructure(descriptor)
        val v = values
        return GoogleAdManagerKeys(seen, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14])
    }

    override fun serialize(encoder: Encoder, value: GoogleAdManagerKeys) {
        val fields = with(value) {
            listOf(appOpenId, interAfterDownloadVideo, interDownloadHistory, interDownloadVideo, interExitApp,
                interExitPlayer, interSplash, nativeAdDownloadHistory, nativeAdExitApp, nativeAdHome,
                nativeAdSetting, rewardDownloadVideo, rewardLimitDownloadVideo, nativeLanguage, nativeOnboarding)
        }
        val composite = encoder.beginStructure(descriptor)
        // Every field is written in names order, so the output always holds all fifteen keys.
        fields.forEachIndexed { index, field -> composite.encodeStringElement(descriptor, index, field) }
        composite.endStructure(descriptor)
    }
}

/** GoogleAdManagerKeys.Companion. */
class GoogleAdManagerKeysCompanion {
    fun serializer(): KSerializer<GoogleAdManagerKeys> = GoogleAdManagerKeysSerializer
}

/** The outlined step of a data class hashCode: adds a nullable field's hash, then multiplies. */
object HashAccumulator {
    @JvmStatic
    fun accumulateHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
