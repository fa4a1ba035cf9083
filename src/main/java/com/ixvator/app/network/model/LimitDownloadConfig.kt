/*
 * Download-limit settings decoded by kotlinx.serialization. The SerialName keys, not the property
 * names, must match the JSON; every field is nullable and has no default, and Keep protects the
 * class from shrinking.
 */
package com.ixvator.app.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LimitDownloadConfig(
    @SerialName("number_free_download_befor_limit")
    val numberFreeDownloadBeforeLimit: Int?,
    @SerialName("type_limit")
    val typeLimit: String?,
    @SerialName("number_free_download_daily")
    val numberFreeDownloadDaily: Int?,
    @SerialName("number_free_download_watch_ads")
    val numberFreeDownloadWatchAds: Int?
)
