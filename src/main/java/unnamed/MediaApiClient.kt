/*
 * Wraps a lazily built Ktor OkHttp client that fetches media info for several social platforms
 * from a JSON API and registers a device. Each getter sends a GET with its input as a query
 * parameter, resolved against the configured base URL, and deserializes the body into its return
 * type. registerDevice posts a form and reports only whether the status was a success.
 */
package unnamed

import com.ixvator.app.network.model.FbMediaInfo
import com.ixvator.app.network.model.InstaMediaInfo
import com.ixvator.app.network.model.TiktokMediaInfo
import com.ixvator.app.network.model.TiktokThumbnail
import com.ixvator.app.network.model.TiktokVideoHd
import com.ixvator.app.network.model.TwitMediaInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class MediaApiClient {
    /**
     * Built on the first getClient call and then reused; lenient JSON that ignores unknown keys
     * lets responses carry extra fields without failing to decode.
     */
    val clientLazy = lazy {
        HttpClient(OkHttp.create()) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true })

            }
            defaultRequest {
                // The trailing slash makes relative paths like "v1/twitter" resolve under
                // /api/apps/.
                // The base URL is a setting: the system property media.api.base.url (the stand-in
                // server sets it), else the backend's.
                url(System.getProperty("media.api.base.url", "https://backend.example/api/apps/"))
            }
        }
    }

    fun getClient() = clientLazy.value

    suspend fun getTwitMedia(
        url: String,
    ): TwitMediaInfo = getClient().get("v1/twitter") {
        parameter("url", url)
    }.body()

    suspend fun getInstaMedia(
        url: String,
    ):InstaMediaInfo = getClient().get("v1/instagram") {
        parameter("url", url)
    }.body()

    suspend fun getFbMedia(
        url: String,
    ):FbMediaInfo = getClient().get("v1/fb") {
        parameter("url", url)
    }.body()

    suspend fun getTiktokMedia(
        url: String,
        isEmbed: Boolean,
    ):TiktokMediaInfo = getClient().get("v1/tiktok") {
        parameter("url", url)
        // The Boolean is sent as a query string value, for example is_embed=true.
        parameter("is_embed", isEmbed)
    }.body()

    suspend fun getTiktokVideoHd(
        id: String,
    ): TiktokVideoHd = getClient().get("v1/tiktok/download_hd") {
        parameter("aweme_id", id)
    }.body()

    suspend fun getTiktokThumbnail(
        url: String
    ): TiktokThumbnail = getClient().get(System.getProperty("media.api.oembed.url", "https://www.tiktok.com/oembed")) {
        parameter("url", url)
    }.body()

    suspend fun registerDevice(
        deviceID: String,
        pack: String,
        referrer: String,
        phoneName: String,
        os: String,
        version: String,
    ): Boolean = getClient().submitForm("https://backend.example/api/apps/register_token.php", Parameters.build {
        append("deviceID",deviceID)
        append("package",pack)
        append("referrer",referrer)
        append("phone_name",phoneName)
        append("os_version",os)
        append("version",version)
        append("code","62216")
    }).status.isSuccess()



}
