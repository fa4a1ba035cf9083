/*
 * Turns a shared message into media details: extractUrl pulls the first link out of the text,
 * detectPlatform maps it to a SocialPlatform by substring, and the matching fetch method calls api
 * and reshapes its response into a MediaInfo. Each fetch method throws ApiException when the
 * response reports failure and a plain Exception when no usable links remain.
 */
package unnamed

class MediaExtractor(val api: MediaApiClient, val config: MediaDatabase) {

    @Throws(InvalidUrlException::class)
    fun extractUrl(message: String): String {
        // The text must contain "https" somewhere before the pattern is tried; otherwise, or when
        // nothing matches, InvalidUrlException is thrown.
        if (message.isNotEmpty() && "https" in message) {
            val pattern = """\bhttps?:\/\/[^,\s()<>]+(?:\([\w\d]+\)|([^,\p{Punct}\s]|\/))""".toRegex()
            // The first group value is the whole match, not the inner group.
            return pattern.find(message)?.groupValues?.firstOrNull() ?: throw InvalidUrlException()
        }
        throw InvalidUrlException()
    }

    /**
     * Checks run top to bottom and the first hit wins, so a URL containing both tiktok and x.com
     * becomes TIK.
     */
    @Throws(InvalidUrlException::class)
    fun detectPlatform(url: String): SocialPlatform =
        when {
            url.contains("tiktok", ignoreCase = true) || url.contains("douyin", ignoreCase = true) -> SocialPlatform.TIK
            url.contains("instagram", ignoreCase = true) -> SocialPlatform.INSTA
            url.contains("twitter", ignoreCase = true) || url.contains("x.com", ignoreCase = true) -> SocialPlatform.TWIT
            url.contains("fb.watch", ignoreCase = true) || url.contains("facebook", ignoreCase = true) ||
                url.contains("fb", ignoreCase = true) -> SocialPlatform.FB
            else -> throw InvalidUrlException()
        }

    suspend fun fetchFacebook(url: String): MediaInfo {
        val response = api.getFbMedia(url)
        // A null error flag counts as success; only an explicit true fails.
        return if (response.error != true) {
            val fbMediaData = response.data
            // Map entries become links flagged true, ordered by the URL's last character as a
            // digit: non-digit endings come first, then 1 before 2.
            val facebookVideos =
                fbMediaData?.videos?.map { VideoLink(it.key, it.value, true) }
                    ?.let { list ->
                        list.sortedWith(compareBy { it.url.last().digitToIntOrNull() })
                    }.orEmpty()
            // the direct SD and HD links go in front of the other qualities
            val allVideoLinks = facebookVideos.toMutableList()
            fbMediaData?.sdUrl?.let { allVideoLinks.add(0, VideoLink("sd", it, false)) }
            // Inserted at index 0 after sd, so the final order is hd, sd, then the sorted entries.
            fbMediaData?.hdUrl?.let { allVideoLinks.add(0, VideoLink("hd", it, false)) }
            if (allVideoLinks.isNotEmpty()) {
                // An empty thumbnail falls back to image, just like a missing one.
                MediaInfo(
                    url,
                    fbMediaData?.thumbnail?.ifEmpty { null } ?: fbMediaData?.image,
                    null,
                    fbMediaData?.title,
                    fbMediaData?.description,
                    SocialPlatform.FB,
                    null,
                    null,
                    null,
                    allVideoLinks,
                    fbMediaData?.picture
                )
            } else {
                throw Exception("The response is invalid")
            }
        } else throw ApiException(response.message, 0)
    }

    suspend fun fetchInstagram(url: String): MediaInfo {
        val response = api.getInstaMedia(url)
        // Only status -1 counts as failure.
        return if (response.status != -1) {
            val instaMediaData = response.data
            val imageLinks = mutableListOf<PictureLink>()
            var thumbnail = instaMediaData?.thumbnail
            val typeName = instaMediaData?.typeName
            // an unknown type is handled like a single image
            val mediaType = InstaMediaType.values().firstOrNull { it.typeName.equals(typeName, ignoreCase = true) }
                ?: InstaMediaType.GRAPH_IMAGE
            when (mediaType) {
                // The widest item wins, with a missing width counting as 0. A link is added even
                // when its URL is null, so the image and video branches never leave the list
                // empty.
                InstaMediaType.GRAPH_IMAGE -> imageLinks.add(
                    PictureLink(
                        instaMediaData?.items?.maxByOrNull { it.width ?: 0 }?.displayUrl,
                        instaMediaData?.typeName
                    )
                )
                InstaMediaType.GRAPH_SIDECAR -> {
                    // Image items add their widest resource URL and are skipped when they have no
                    // resources; every other item type adds its videoUrl.
                    instaMediaData?.items?.forEach {
                        val itemType = it.typeName
                        if (itemType.equals("GraphImage", ignoreCase = true))
                            it.resources?.maxByOrNull { it.width ?: 0 }
                                ?.let { imageLinks.add(PictureLink(it.url, itemType)) }
                        else
                            imageLinks.add(PictureLink(it.videoUrl, itemType))
                    }
                    // The first item's thumbnail is used only when the top-level thumbnail is
                    // missing.
                    thumbnail = thumbnail ?: instaMediaData?.items?.firstOrNull()?.thumbnail
                }

                InstaMediaType.GRAPH_VIDEO -> imageLinks.add(PictureLink(instaMediaData?.videoUrl, instaMediaData?.typeName))
            }
            if (imageLinks.isNotEmpty()) {
                MediaInfo(
                    url,
                    instaMediaData?.displayUrl,
                    instaMediaData?.owner?.username,
                    null,
                    null,
                    SocialPlatform.INSTA,
                    null,
                    null,
                    imageLinks,
                    null,
                    thumbnail
                )
            } else {
                throw Exception("The response is invalid")
            }
        } else {
            throw ApiException(response.message, 0)
        }
    }

    suspend fun fetchTwitter(url: String): MediaInfo {
        val response = api.getTwitMedia(url)
        // Any nonzero code is a failure.
        if (response.code != 0) throw ApiException(response.message, 0)
        val twitterData = response.data
        // Variants are ordered by their last URL character, the same way as the Facebook videos.
        val twitterVideos = twitterData?.variants?.map { VideoLink(it.quality, it.url, false) }?.let { list ->
            list.sortedWith(compareBy { it.url.last().digitToIntOrNull() })
        }
        // Throwing on a null or empty list also guarantees that twitterData is non-null, which the
        // assertion below relies on.
        if (twitterVideos.isNullOrEmpty()) throw Exception("The response is invalid")
        return MediaInfo(
            url,
            twitterData!!.thumbnail,
            twitterData.videoUrl,
            twitterData.title,
            null,
            SocialPlatform.TWIT,
            null,
            null,
            null,
            twitterVideos,
            null
        )
    }

}
