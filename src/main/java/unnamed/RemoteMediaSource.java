/*
 * Media source that exposes one subtitle file as a single-sample track. The constructor builds the
 * media item, the format, a data spec for the subtitle URI and a one-period timeline. Preparing
 * publishes that timeline, and each created period loads the file through the data source factory.
 * Releasing a period cancels its running load and shuts down its executor.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteMediaSource extends MediaSourceBase {
    public final MediaDataSpec dataSpec;
    public final DataSourceFactory dataSourceFactory;
    public final long timeUnsetUs;
    public final SessionManagerProvider drmSessionManagerProvider;
    public final boolean isLocal;
    public final MediaEntry mediaItem;
    public final androidx.media3.common.b format;
    public TransferObserver mediaTransferListener;
    public final SingleTimeline timeline;

    public RemoteMediaSource(String trackId, SubtitleConfig subtitle, DataSourceFactory dataSourceFactory,
                             SessionManagerProvider drmSessionManagerProvider,
                             boolean isLocal,
                             Object tag) {
        this.dataSourceFactory = dataSourceFactory;
        // -9223372036854775807 is Long.MIN_VALUE + 1, the value the field name marks as unset.
        this.timeUnsetUs = -9223372036854775807L;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.isLocal = isLocal;
        MediaEntryBuilder builder = new MediaEntryBuilder();
        // The item's own URI is left empty, while the subtitle URI goes into the item's subtitle
        // configuration.
        builder.uri = Uri.EMPTY;
        String string = subtitle.uri.toString();
        // Throws NullPointerException if toString produced null, before that value is used as the
        // media id.
        string.getClass();
        builder.mediaId = string;
        builder.subtitleConfigurations = ImmutableSeq.copyOf(ImmutableSeq.of(subtitle));
        builder.tag = tag;
        MediaEntry entry = builder.build();
        this.mediaItem = entry;
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeType = subtitle.mimeType;
        // A missing mime type falls back to "text/x-unknown".
        formatBuilder.sampleMimeType = mimeType == null ? "text/x-unknown" : mimeType;
        formatBuilder.language = subtitle.language;
        formatBuilder.selectionFlags = subtitle.selectionFlags;
        formatBuilder.roleFlags = subtitle.roleFlags;
        formatBuilder.label = subtitle.label;
        String id = subtitle.id;
        // The subtitle's own id takes priority, and trackId is used only when that id is null.
        formatBuilder.id = id == null ? trackId : id;
        this.format = new androidx.media3.common.b(formatBuilder);
        Map emptyMap = Collections.emptyMap();
        Uri uri = subtitle.uri;
        Checks.checkNotNull(uri, "The uri must be set.");
        // The data spec targets the subtitle URI with an empty header map.
        this.dataSpec = new MediaDataSpec(uri, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
        this.timeline = new SingleTimeline(-9223372036854775807L, true, false, entry);
    }

    @Override
    public final MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSourceInternal(TransferObserver transferListener) {
        // The listener is stored before the timeline is published, so periods created afterwards
        // receive it.
        this.mediaTransferListener = transferListener;
        refreshSourceInfo(this.timeline);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MediaPeriodHandle createPeriod(PeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own event dispatcher for periodId, sharing this source's listener
        // list.
        return new SingleSamplePeriod(this.dataSpec, this.dataSourceFactory, this.mediaTransferListener, this.format, this.timeUnsetUs, this.drmSessionManagerProvider, new MediaEventDispatcher((CopyOnWriteArrayList) this.eventDispatcher.listeners, 0, periodId), this.isLocal);
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle period) {
        TaskLoader loader = ((SingleSamplePeriod) period).loader;
        LoadTask currentTask = loader.currentTask;
        if (currentTask != null) {
            // Any running load is cancelled before the executor shuts down.
            currentTask.cancel(true);
        }
        loader.executor.shutdown();
    }

    @Override
    public final void releaseSourceInternal() {
    }
}
