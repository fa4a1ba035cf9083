/*
 * Data classes that kotlinx.serialization decodes from JSON, one family per source. Each has a
 * top-level info with status fields and a message wrapping a data object, plus nested variants,
 * items, resources and an owner. Every field except TwitVariant's defaults to null, so an absent
 * key decodes as null instead of failing, and readers must treat every value as optional.
 */
package com.ixvator.app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Answers of the media API (MediaApiClient), with the fields MediaExtractor and the TikTok fetch
// read. TwitMediaInfo's keys are those of the serializer in unnamed/TwitMediaInfoSerializer.java.

@Serializable
data class TwitMediaInfo(
    @SerialName("status_code") val code: Int? = null,
    val data: TwitMediaData? = null,
    val message: String? = null,
)

@Serializable
data class TwitMediaData(
    val title: String? = null,
    val thumbnail: String? = null,
    val videoUrl: String? = null,
    val variants: List<TwitVariant>? = null,
)

/**
 * Both fields are required: a variant missing quality or url makes the whole TwitMediaInfo fail to
 * decode.
 */
@Serializable
data class TwitVariant(val quality: String, val url: String)

@Serializable
data class InstaMediaInfo(val status: Int? = null, val message: String? = null, val data: InstaMediaData? = null)

@Serializable
data class InstaMediaData(
    val typeName: String? = null,
    val displayUrl: String? = null,
    val thumbnail: String? = null,
    val videoUrl: String? = null,
    val owner: InstaOwner? = null,
    val items: List<InstaItem>? = null,
)

@Serializable
data class InstaOwner(val username: String? = null)

/**
 * Each item has its own typeName and URLs, separate from the parent InstaMediaData's.
 */
@Serializable
data class InstaItem(
    val typeName: String? = null,
    val width: Int? = null,
    val displayUrl: String? = null,
    val videoUrl: String? = null,
    val thumbnail: String? = null,
    val resources: List<InstaResource>? = null,
)

/**
 * The width stored beside each url lets a reader choose among resources by size.
 */
@Serializable
data class InstaResource(val url: String? = null, val width: Int? = null)

@Serializable
data class FbMediaInfo(val error: Boolean? = null, val message: String? = null, val data: FbVideoData? = null)

/** `videos`: quality to link of a video without sound (joined with the sound of sd/hd on download). */
@Serializable
data class FbVideoData(
    val title: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val image: String? = null,
    val picture: String? = null,
    val sdUrl: String? = null,
    val hdUrl: String? = null,
    val videos: Map<String, String>? = null,
)

@Serializable
data class TiktokMediaInfo(val code: Int? = null, val msg: String? = null, val data: TiktokData? = null)

/**
 * images is a list kept apart from play, so one answer can give a single play link, a list of
 * image links, or both.
 */
@Serializable
data class TiktokData(
    val id: String? = null,
    val title: String? = null,
    val cover: String? = null,
    val play: String? = null,
    val images: List<String>? = null,
)

/**
 * A second answer shape that carries only a play link, kept separate from TiktokData.
 */
@Serializable
data class TiktokVideoHd(val code: Int? = null, val data: TiktokHdData? = null)

@Serializable
data class TiktokHdData(val play: String? = null)

/** The oEmbed answer of a TikTok link. */
@Serializable
data class TiktokThumbnail(
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val title: String? = null,
)
