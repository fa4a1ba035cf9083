/*
 * Plain types describing one extracted post: the network it came from, its cover, title and trace
 * data, and its picture and video links. It also defines the two errors raised for unsupported
 * text and for API failures.
 */
package unnamed

/** The social networks a link can come from; the ordinals give the per-network analytics events. */
enum class SocialPlatform { TIK, INSTA, FB, TWIT }

/** What MediaExtractor and the TikTok fetch make of a media API answer. */
class MediaInfo(
    val url: String,
    val cover: String?,
    /** The main video's link (TikTok, X), or the owner's name (Instagram). */
    val rawUrl: String?,
    val title: String?,
    val description: String?,
    val platform: SocialPlatform,
    val traceId: String?,
    /** TikTok's video id, for the HD link. */
    val feedId: String?,
    val pictures: List<PictureLink>?,
    val videos: List<VideoLink>?,
    val thumbnail: String?,
)

/** A video quality; [isMute] marks a video without sound (Facebook), joined with sound on download. */
class VideoLink(val quality: String, val url: String, val isMute: Boolean)

class PictureLink(val url: String?, val type: String?)

enum class InstaMediaType(val typeName: String) {
    GRAPH_IMAGE("GraphImage"), GRAPH_SIDECAR("GraphSidecar"), GRAPH_VIDEO("GraphVideo")
}

/** Text that holds no link of a supported network. */
class InvalidUrlException : Exception()

/** The media API answered with an error. */
class ApiException(message: String?, val code: Int) : Exception(message)
