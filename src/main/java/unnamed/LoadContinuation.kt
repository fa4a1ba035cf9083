package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun HomeViewModel.loadContinuation(
    platform: SocialPlatform,
    mediaSource: MediaExtractor,
    url: String,
    useProxy: Boolean
): MediaInfo {
    // Dispatch on the platform's declaration order
    return when (platform.ordinal) {
        // Reordering the Platform constants changes which fetch each platform gets.
        0 -> {
            // useProxy is read only on this direct-fetch branch, and the third argument is always
            // null.
            val fetchTask = DirectFetchTask(mediaSource, url, null, useProxy)
            coroutineScope(fetchTask) as MediaInfo
        }
        1 -> {
            mediaSource.fetchInstagram(url) as MediaInfo
        }
        2 -> {
            mediaSource.fetchFacebook(url) as MediaInfo
        }
        3 -> {
            mediaSource.fetchTwitter(url) as MediaInfo
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
