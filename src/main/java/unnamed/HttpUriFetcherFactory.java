/*
 * Creates a RemoteImageFetcher for Uri models, passing the held memory and disk cache references
 * and the caching flag to every fetcher it makes.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUriFetcherFactory implements UriFetcherFactory {
    public final LazyRef memoryCache;
    public final LazyRef diskCache;
    public final boolean allowCaching;

    public HttpUriFetcherFactory(LazyRef memoryCache, LazyRef diskCache, boolean allowCaching) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.allowCaching = allowCaching;
    }

    @Override // unnamed.UriFetcherFactory
    public final ImageFetcher newFetcher(Object model, FetchOptions options, LoaderContext loader) {
        Uri uri = (Uri) model;
        // Only the exact lowercase schemes http and https qualify; any other scheme or a null
        // scheme yields null, and a model that is not a Uri fails the cast.
        return (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https") ? 0 : 1) == 0 ? null : new RemoteImageFetcher(uri.toString(), options, this.memoryCache, this.diskCache, this.allowCaching);
    }
}
