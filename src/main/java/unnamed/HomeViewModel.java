/*
 * Tracks video downloads for the home screen. A url gets its info fetched, then passes pro, quota
 * and storage-permission checks, is downloaded, and is then either saved to the Media table or
 * offered in a save dialog. The static onDownloadEvent moves each item through DOWNLOADING,
 * PAUSED, DOWNLOAD_ERROR, READY_TO_SAVE or COMPLETED according to the event type. Remote config
 * seeds the HD and native-ad flags, and four Lazy values hold quota, limits, offer and rating
 * settings, built on first use. Four coroutine tasks are launched in viewModelScope at
 * construction, and every path shares the single uiState flow.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.ixvator.app.android.screen.premium.BillingClientLifecycle;
import com.ixvator.app.nowatermark.nologo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds home-screen state in uiState and routes download events, dialogs and messages through it.
 * Every change rebuilds a HomeUiState and retries until compareAndSet accepts it against a freshly read value.
 */
public final class HomeViewModel extends ViewModel {
    public String currentUrl;
    /**
     * Read only by requestDownload here: when true, non-pro users get a quota dialog instead of
     * the plain confirm dialog.
     */
    public boolean downloadLimitEnabled;
    public boolean launchHandled;
    public final MediaExtractor mediaExtractor;
    public final VideoDownloadManager downloadManager;
    public final SettingsStore settingsRepository;
    public final BillingClientLifecycle billingLifecycle;
    public final PermissionHelper permissionHelper;
    public final RemoteConfigAdsManager adsManager;
    public final SessionManager sessionManager;
    public final HistoryRepository historyRepository;
    public final ShareHelper shareHelper;
    /**
     * Observers see only the value each compareAndSet accepts; a rejected candidate is thrown away
     * and rebuilt from the newer value.
     */
    public final MutableStateFlow<HomeUiState> uiState;
    public final Lazy downloadQuota;
    public final Lazy premiumOffer;
    public final Lazy downloadLimits;
    public final Lazy ratingConfig;

    public HomeViewModel(MediaExtractor mediaExtractor, VideoDownloadManager downloadManager, SettingsStore settingsRepository, BillingClientLifecycle billingLifecycle, PermissionHelper permissionHelper, RemoteConfigAdsManager adsManager, SessionManager sessionManager, HistoryRepository historyRepository, ShareHelper shareHelper) {
        this.mediaExtractor = mediaExtractor;
        this.downloadManager = downloadManager;
        this.settingsRepository = settingsRepository;
        this.billingLifecycle = billingLifecycle;
        this.permissionHelper = permissionHelper;
        this.adsManager = adsManager;
        this.sessionManager = sessionManager;
        this.historyRepository = historyRepository;
        this.shareHelper = shareHelper;
        // These flags are read once, only to seed the initial state; hdFree is the negation of the
        // download_video_hd_tiktok_is_pro flag.
        boolean hdEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_download_tiktok_video_hd");
        boolean hdFree = !FirebaseRemoteConfig.getInstance().getBoolean("download_video_hd_tiktok_is_pro");
        boolean nativeCtaOnTop = FirebaseRemoteConfig.getInstance().getBoolean("home_native_cta_on_top");
        List emptyList = CollectionsKt.emptyList();
        // Starts with empty item and dialog lists and no message.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(emptyList, false, emptyList, null, hdEnabled, hdFree, nativeCtaOnTop));
        // Each HomeLazyValue is tagged by number (1 quota, 3 offer, 2 limits, 4 rating) and passed
        // to lazy, which stores it in a Lazy field.
        this.downloadQuota = LazyKt.lazy(new HomeLazyValue(this, 1));
        this.premiumOffer = LazyKt.lazy(new HomeLazyValue(this, 3));
        this.downloadLimits = LazyKt.lazy(new HomeLazyValue(this, 2));
        this.ratingConfig = LazyKt.lazy(new HomeLazyValue(this, 4));
        // Launched last, after uiState and the Lazy fields exist, because each task receives this;
        // viewModelScope cancels them when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProStatusTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDownloadEventsTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSettingsTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveAdConfigTask(this, null));
        // Logged once per ViewModel instance, on construction.
        Analytics.logEvent("ixvator_home_launch");
    }

    /**
     * Keeps every dialog except SimpleDialog.LOADING and LoadingDialog instances, in their order;
     * for example [LOADING, SaveVideoDialog] becomes [SaveVideoDialog], and an empty list stays
     * empty.
     */
    public static final void dismissLoadingDialogs(HomeViewModel homeViewModel) {
        MutableStateFlow<HomeUiState> stateFlow = homeViewModel.uiState;
        HomeUiState value;
        ArrayList remaining;
        // The list is filtered from each state read. Mask 123 leaves only bit 2 clear, so only the
        // dialog list is replaced.
        do {
            value = stateFlow.getValue();
            remaining = new ArrayList();
            for (HomeDialog dialog : value.dialogs) {
                if (!Intrinsics.areEqual(dialog, SimpleDialog.LOADING) && !(dialog instanceof LoadingDialog)) {
                    remaining.add(dialog);
                }
            }
        } while (!stateFlow.compareAndSet(value, HomeUiState.copy$default(value, null, false, remaining, null, 123)));
    }

    /**
     * Applies one event to the item with the matching url; events for a url no longer in the list
     * are dropped. The item is looked up once, so the state checks below use that snapshot while
     * each write re-reads uiState.
     */
    public static final void onDownloadEvent(HomeViewModel homeViewModel, String url, DownloadEvent event) {
        MutableStateFlow stateFlow = homeViewModel.uiState;
        DownloadItemUiState item = ((HomeUiState) stateFlow.getValue()).findItem(url);
        if (item == null) {
            return;
        }
        if (event instanceof DownloadSucceeded) {
            Analytics.logEvent("ixvator_download_video_success");
            DownloadInfo downloadInfo = item.downloadInfo;
            // A success needs the info fetched earlier; an item without it throws
            // IllegalArgumentException instead of being marked done.
            if (downloadInfo == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            List downloaded = ((DownloadSucceeded) event).downloaded;
            Long savedAt = System.currentTimeMillis();
            String title = downloadInfo.title;
            String cover = downloadInfo.cover;
            String thumbnail = downloadInfo.thumbnail;
            String rawUrl = downloadInfo.rawUrl;
            String traceId = downloadInfo.traceId;
            String feedId = downloadInfo.feedId;
            List musics = downloadInfo.musics;
            List images = downloadInfo.images;
            String piPlaylist = downloadInfo.piPlaylist;
            String infoUrl = downloadInfo.url;
            Intrinsics.checkNotNullParameter(infoUrl, "url");
            SocialPlatform social = downloadInfo.social;
            Intrinsics.checkNotNullParameter(social, "social");
            // Copies the stored info but takes the downloaded list from the event and stamps
            // savedAt with the current time; every later step uses this copy.
            DownloadInfo completedInfo = new DownloadInfo(infoUrl, title, cover, thumbnail, rawUrl, social, traceId, feedId, downloaded, musics, images, piPlaylist, savedAt);
            // Pro users get the item marked COMPLETED at progress 1.0 and written to the database
            // at once. Others get READY_TO_SAVE and a SaveVideoDialog carrying the same info, and
            // saveMedia is not called on that path.
            if (((HomeUiState) stateFlow.getValue()).isPro) {
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default((HomeUiState) value, url, completedInfo, DownloadState.COMPLETED, 1.0F, null, null, null, null, null, 496)));
                homeViewModel.saveMedia(completedInfo);
                showMessage$default(homeViewModel, MessageType.SUCCESS, null, R.string.download_succeed_message, 2);
                Analytics.logEvent("user_pro_download_video_success");
            } else {
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default((HomeUiState) value, url, completedInfo, DownloadState.READY_TO_SAVE, 1.0F, null, null, null, null, null, 496)));
                // The item update and the dialog are separate compareAndSet loops, so another
                // writer can change uiState between them.
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, ((HomeUiState) current).withDialog(new SaveVideoDialog(completedInfo))));
            }
            SocialPlatform platform = completedInfo.social;
            Intrinsics.checkNotNullParameter(platform, "social");
            String eventName;
            // Maps each platform to its event name. Any other platform throws NoWhenBranchMatchedException, so a new
            // platform constant needs its own case here.
            switch (platform) {
                case TIK:
                    eventName = "tiktok_download_video_success";
                    break;
                case INSTA:
                    eventName = "insta_download_video_success";
                    break;
                case FB:
                    eventName = "fb_download_video_success";
                    break;
                case TWIT:
                    eventName = "twt_download_video_success";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Analytics.logEvent(eventName);
        } else if (event instanceof DownloadFailed) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default((HomeUiState) value, url, null, DownloadState.DOWNLOAD_ERROR, 0.0F, null, null, null, null, null, 498)));
            showMessage$default(homeViewModel, MessageType.ERROR, null, R.string.cannot_download_video, 2);
        } else {
            if (event instanceof DownloadProgress) {
                DownloadState state = item.state;
                // Progress is written only while the looked-up item is DOWNLOADING, so late events
                // for a failed or finished item do not revive it.
                if (state == DownloadState.DOWNLOADING) {
                    Object value;
                    Float progress;
                    Integer totalSize;
                    Integer downloadedSize;
                    do {
                        value = stateFlow.getValue();
                        DownloadProgress progressEvent = (DownloadProgress) event;
                        progress = progressEvent.progress;
                        totalSize = progressEvent.totalSize;
                        downloadedSize = progressEvent.downloadedSize;
                    } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default((HomeUiState) value, url, null, DownloadState.DOWNLOADING, progress, null, totalSize, downloadedSize, null, null, 402)));
                }
                // Progress that still arrives for a PAUSED item runs pauseDownload again, clearing
                // the active flag and the queued request status once more; without a downloadId
                // nothing happens.
                if (state == DownloadState.PAUSED) {
                    Long downloadId = item.downloadId;
                    if (downloadId != null) {
                        homeViewModel.pauseDownload(downloadId.longValue(), item.url);
                    }
                }
            } else if (event instanceof DownloadStarted) {
                // Records the downloadId that pauseDownload later needs and marks the item
                // DOWNLOADING.
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default((HomeUiState) value, url, null, DownloadState.DOWNLOADING, null, ((DownloadStarted) event).downloadId, null, null, null, null, 490)));
            }
        }
    }

    /**
     * Returns true when the url is already in the list and not failed; a failed entry is removed instead.
     */
    public static final boolean isAlreadyAdded(HomeViewModel homeViewModel, String url) {
        MutableStateFlow<HomeUiState> stateFlow = homeViewModel.uiState;
        DownloadItemUiState found = null;
        for (DownloadItemUiState candidate : stateFlow.getValue().downloadItems) {
            if (Intrinsics.areEqual(candidate.url, url)) {
                found = candidate;
                break;
            }
        }
        // Examples: an absent url gives a null state and false; a DOWNLOADING or COMPLETED entry
        // gives true; a LOADING_DOWNLOAD_INFO_ERROR or DOWNLOAD_ERROR entry is removed and gives
        // false.
        DownloadState state = found != null ? found.state : null;
        if (state != DownloadState.LOADING_DOWNLOAD_INFO_ERROR && state != DownloadState.DOWNLOAD_ERROR) {
            if (found != null) {
                return true;
            }
        } else {
            HomeUiState value;
            ArrayList items;
            do {
                value = stateFlow.getValue();
                items = (ArrayList) CollectionsKt.toMutableList(value.downloadItems);
                // Removal works on a fresh mutable copy built from each state read, so the list
                // held by the old state is not changed.
                CollectionsKt.removeAll(items, new ItemFilter(url, 5));
            } while (!stateFlow.compareAndSet(value, HomeUiState.copy$default(value, items, false, null, null, 126)));
        }
        return false;
    }

    /**
     * Bit 2 of mask drops text and bit 4 drops textRes. The callers here pass mask 2 with a string
     * resource, so text becomes null and textRes is kept. The new UiMessage replaces any earlier
     * message.
     */
    public static void showMessage$default(HomeViewModel homeViewModel, MessageType type, String text, Integer textRes, int mask) {
        if ((mask & 2) != 0) {
            text = null;
        }
        if ((mask & 4) != 0) {
            textRes = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        MutableStateFlow<HomeUiState> stateFlow;
        HomeUiState value;
        do {
            stateFlow = homeViewModel.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, HomeUiState.copy$default(value, null, false, null, new UiMessage(type, text, textRes), 119)));
    }

    /**
     * Uses the same copy mask as showMessage$default, but with a null message in place of a
     * UiMessage.
     */
    public final void clearMessage() {
        MutableStateFlow<HomeUiState> stateFlow;
        HomeUiState value;
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, HomeUiState.copy$default(value, null, false, null, null, 119)));
    }

    /**
     * FB items whose option needs merging go to FacebookDownloadTask; every other case, a null
     * option included, goes to DownloadTask with the audio and HD flags. Both tasks are only
     * launched, so this returns before any download work.
     */
    public final void startDownload(DownloadItemUiState downloadItemUiState, MediaOption option, boolean isAudio, boolean isHd) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");
        SocialPlatform social = downloadItemUiState.social;
        if (social == SocialPlatform.FB && option != null && option.requiresMerge) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FacebookDownloadTask(this, option, downloadItemUiState, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadTask(downloadItemUiState, this, option, isAudio, isHd, null));
        }
        // The start events are logged right after launching, not on success; an unlisted platform
        // throws here after its task was already launched.
        Intrinsics.checkNotNullParameter(social, "social");
        String eventName;
        switch (social) {
            case TIK:
                eventName = "tiktok_start_download_video";
                break;
            case INSTA:
                eventName = "insta_start_download_video";
                break;
            case FB:
                eventName = "fb_start_download_video";
                break;
            case TWIT:
                eventName = "twt_start_download_video";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Analytics.logEvent(eventName);
        Analytics.logEvent("ixvator_start_download_video");
    }

    /**
     * Returns as soon as FetchDownloadInfoTask is launched in viewModelScope.
     */
    public final void fetchDownloadInfo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDownloadInfoTask(url, this, null));
    }

    /**
     * The first call builds the quota through the Lazy, and later calls return that same value;
     * the other three getters below work the same way.
     */
    public final DownloadQuota getDownloadQuota() {
        return (DownloadQuota) downloadQuota.getValue();
    }

    /**
     * Picks one prompt at random, each with a chance proportional to its configured weight.
     */
    public final HomeDialog pickRandomPrompt() {
        DownloadLimits limits = getDownloadLimits();
        // Returns null when the four weights add up to zero or less, before any range is built.
        if (limits.feedbackWeight + limits.rateAppWeight + limits.shareAppWeight + limits.premiumPromoWeight <= 0) {
            return null;
        }
        DownloadLimits current = getDownloadLimits();
        // Example with weights feedback 2, rate 1, share 1, promo 3: pick lies in 1..7, where 1-2
        // gives FeedbackDialog, 3 gives RATE_APP, 4 gives SHARE_APP and 5-7 give PREMIUM_PROMO.
        IntRange range = new IntRange(1, current.feedbackWeight + current.rateAppWeight + current.shareAppWeight + current.premiumPromoWeight);
        Random random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        int pick;
        try {
            pick = RangesKt.random(range, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        int feedbackEnd = getDownloadLimits().feedbackWeight;
        IntProgression feedbackRange = new IntRange(1, feedbackEnd);
        int rateAppStart = feedbackEnd + 1;
        int rateAppEnd = feedbackEnd + getDownloadLimits().rateAppWeight;
        IntProgression rateAppRange = new IntRange(rateAppStart, rateAppEnd);
        int shareAppStart = rateAppEnd + 1;
        int shareAppEnd = rateAppEnd + getDownloadLimits().shareAppWeight;
        IntProgression shareAppRange = new IntRange(shareAppStart, shareAppEnd);
        // The ranges are tested in order. A zero weight gives an empty range such as 3..2, which
        // no pick can fall in, so that prompt is skipped.
        if (pick <= feedbackRange.getLast() && 1 <= pick) {
            return new FeedbackDialog(true);
        }
        if (pick <= rateAppRange.getLast() && rateAppStart <= pick) {
            return SimpleDialog.RATE_APP;
        }
        if (pick <= shareAppRange.getLast() && shareAppStart <= pick) {
            return SimpleDialog.SHARE_APP;
        }
        // Any pick past the share range falls to the promo, so premiumPromoWeight only enters
        // through the total.
        return SimpleDialog.PREMIUM_PROMO;
    }

    public final DownloadLimits getDownloadLimits() {
        return (DownloadLimits) downloadLimits.getValue();
    }

    public final PremiumOffer getPremiumOffer() {
        return (PremiumOffer) premiumOffer.getValue();
    }

    public final RatingConfig getRatingConfig() {
        return (RatingConfig) ratingConfig.getValue();
    }

    /**
     * Clears the active flag and sets the queued request's status to PAUSED. The item is marked PAUSED
     * even when neither registry entry is found.
     */
    public final void pauseDownload(long downloadId, String url) {
        DownloadRegistry registry = downloadManager.registry;
        AtomicBoolean active = registry.activeFlags.get(downloadId);
        if (active != null) {
            active.set(false);
        }
        Long requestId = registry.requestIds.get(downloadId);
        if (requestId != null) {
            // The (int) cast keeps the low 32 bits of the stored id, which then index the queue's
            // request map.
            int id = (int) requestId.longValue();
            DownloadRequest request = DownloadRequestQueue.getInstance().requests.get(id);
            if (request != null) {
                request.status = DownloadRequest.PAUSED;
            }
        }
        MutableStateFlow<HomeUiState> stateFlow;
        HomeUiState value;
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, HomeUiState.updateItem$default(value, url, null, DownloadState.PAUSED, null, null, null, null, null, null, 506)));
    }

    public final void saveMedia(DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        MediaDatabase database = mediaExtractor.getConfig();
        // Built from twelve DownloadInfo fields to match the twelve placeholders below; feedId is
        // not copied.
        Media media = new Media(downloadInfo.url, downloadInfo.title, downloadInfo.cover, downloadInfo.thumbnail, downloadInfo.rawUrl, downloadInfo.traceId, downloadInfo.savedAt, downloadInfo.piPlaylist, downloadInfo.downloaded, downloadInfo.musics, downloadInfo.images, downloadInfo.social);
        MediaQueries queries = database.mediaQueries;
        SqlDriver driver = queries.driver;
        Integer identifier = 1487715253;
        // INSERT OR REPLACE makes SQLite replace a row that clashes on a primary or unique key
        // instead of failing, and the parameter count 12 passed with the statement matches its
        // placeholders.
        MediaInsertBinder binder = new MediaInsertBinder(3, media, queries);
        ((AndroidSqliteDriver) driver).execute(identifier, "INSERT OR REPLACE INTO Media\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, binder);
        // Notifies listeners of Media queries after the write so they query again.
        queries.notifyQueries(QueryNotifiers.MEDIA);
        // AfterSaveTask is launched only after the insert call and the notification have returned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AfterSaveTask(this, null));
        Analytics.logEvent("ixvator_save_video_success");
    }

    /**
     * Pro users start at once. Others only get a dialog, a quota dialog when limits are on and a
     * confirm dialog otherwise, so startDownload is not called for them here.
     */
    public final void requestDownload(DownloadItemUiState downloadItemUiState, MediaOption option, boolean isAudio, boolean isHd) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");
        MutableStateFlow stateFlow = this.uiState;
        if (((HomeUiState) stateFlow.getValue()).isPro) {
            startDownload(downloadItemUiState, option, isAudio, isHd);
            return;
        }
        if (this.downloadLimitEnabled) {
            Object value;
            HomeUiState current;
            HomeDialog dialog;
            do {
                value = stateFlow.getValue();
                current = (HomeUiState) value;
                // The quota is read inside the retry loop, so each attempt checks it again; a null
                // remaining count is shown as 0.
                if (getDownloadQuota().isExhausted()) {
                    dialog = SimpleDialog.QUOTA_EXCEEDED;
                } else {
                    Integer remaining = getDownloadQuota().remaining;
                    dialog = new DownloadQuotaDialog(downloadItemUiState, option, isAudio, isHd, remaining != null ? remaining.intValue() : 0);
                }
            } while (!stateFlow.compareAndSet(value, current.withDialog(dialog)));
            return;
        }
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ((HomeUiState) value).withDialog(new DownloadConfirmDialog(downloadItemUiState, option, isAudio, isHd))));
    }

    public final void downloadWithPermissionCheck(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        PermissionHelper helper = this.permissionHelper;
        // From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked; older versions need both the
        // read and write storage permissions.
        List<String> permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES")
                : CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"});
        boolean granted = true;
        for (String permission : permissions) {
            // Any permission not granted shows the permission dialog.
            if (ContextCompat.checkSelfPermission(helper.context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        MutableStateFlow<HomeUiState> stateFlow = this.uiState;
        if (granted) {
            DownloadItemUiState item = stateFlow.getValue().findItem(url);
            // Even with permissions granted, a url with no item is ignored.
            if (item == null) {
                return;
            }
            DownloadInfo downloadInfo = item.downloadInfo;
            List<MediaOption> images;
            MediaOption option;
            // Takes the first image option when the info has images, otherwise null, which
            // startDownload sends to DownloadTask; audio and HD are always off on this path.
            if (downloadInfo != null && (images = downloadInfo.images) != null) {
                option = CollectionsKt.firstOrNull(images);
            } else {
                option = null;
            }
            startDownload(item, option, false, false);
        } else {
            // The dialog carries the url rather than the item, since no item lookup happens on
            // this branch.
            HomeUiState value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, value.withDialog(new StoragePermissionDialog(url))));
        }
    }
}
