package unnamed

suspend fun NativeCtx.loadContinuation(
    platform: Platform,
    mediaSource: MediaExtractor,
    url: String,
    useProxy: Boolean
): FetchResult {
    // Dispatch on the platform's declaration order
    return when (platform.ordinal) {
        // Reordering the Platform constants changes which fetch each platform gets.
        0 -> {
            // useProxy is read only on this direct-fetch branch, and the third argument is always
            // null.
            val fetchTask = DirectFetchTask(mediaSource, url, null, useProxy)
            CoroutineContexts.withScope(fetchTask) as FetchResult
        }
        1 -> {
            mediaSource.fetchInstagram(url) as FetchResult
        }
        2 -> {
            mediaSource.fetchFacebook(url) as FetchResult
        }
        3 -> {
            mediaSource.fetchTwitter(url) as FetchResult
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
