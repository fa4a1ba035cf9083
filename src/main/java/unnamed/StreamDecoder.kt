/*
 * Decodes all remaining bytes of a read channel into a value, but only when the codec is a text
 * format. Any other format has its buffered input discarded before it fails. Every failure inside
 * the read and decode step reaches the caller as a DecodeException.
 */
package unnamed

import java.nio.charset.Charset

class StreamDecoder(format: TextCodec) {
    val format: DataFormat = format
    val parser = FormatParser(this, format)

    suspend fun decodeString(charset: Charset, request: ValueType, channel: ReadChannel): Any? {
        // Runs before the try block, as does the read below, so failures in these two calls
        // propagate without the DecodeException wrapper.
        val wrappedChannel = box(request, (this.format as TextCodec).module)
        val source = CoroutineContexts.readRemaining(channel)
        try {
            val format = this.format
            if (format is TextFormat) {
                return (format as TextCodec).decode(wrappedChannel, readText(source, charset))
            }
            // Drain the unread content before reporting the unsupported format
            var remaining = Long.MAX_VALUE
            while (remaining != 0L) {
                val segment = source.currentChunk() ?: break
                // Each pass discards what one chunk still holds; for example, read position 10 and
                // write position 50 discard 40 bytes and advance the position by 40.
                val toCopy = minOf((segment.writePosition - segment.readPosition).toLong(), remaining).toInt()
                segment.discard(toCopy)
                source.position += toCopy
                if (segment.writePosition - segment.readPosition == 0) {
                    // A fully consumed chunk is released so that the next currentChunk call moves
                    // on, and the loop ends once no chunk is left.
                    source.releaseChunk(segment)
                }
                remaining -= toCopy.toLong()
            }
            error("Unsupported format $format")
        } catch (e: Throwable) {
            // The unsupported-format error above is also caught here, so callers see
            // DecodeException in that case as well.
            throw DecodeException(e)
        }
    }
}
