/*
 * Chooses the media fetch for a link by its network. TikTok runs DirectFetchTask inside
 * coroutineScope, and the other three networks call MediaExtractor's fetch for that network. Any
 * exception reaches the caller; FetchDownloadInfoTask runs this on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun HomeViewModel.fetchMediaInfo(
    platform: SocialPlatform,
    mediaSource: MediaExtractor,
    url: String,
    isEmbed: Boolean
): MediaInfo {
    return when (platform) {
        SocialPlatform.TIK -> {
            // isEmbed is read only on this direct-fetch branch, and the third argument is always
            // null.
            val fetchTask = DirectFetchTask(mediaSource, url, null, isEmbed)
            coroutineScope(fetchTask)
        }
        SocialPlatform.INSTA -> {
            mediaSource.fetchInstagram(url)
        }
        SocialPlatform.FB -> {
            mediaSource.fetchFacebook(url)
        }
        SocialPlatform.TWIT -> {
            mediaSource.fetchTwitter(url)
        }
    }
}
