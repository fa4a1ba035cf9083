package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home page's state: the fetched items, whether the user is pro (billing says paid), the open
 * dialogs (the last one shows), the message, and the remote HD / native-ad flags.
 * The copy$default / updateItem$default helpers keep the field for each set bit of the mask.
 */
public final class HomeUiState {
    public final List<DownloadItemUiState> downloadItems;
    public final boolean isPro;
    public final List<HomeDialog> dialogs;
    public final UiMessage message;
    public final boolean hdEnabled;
    public final boolean hdFree;
    public final boolean nativeCtaOnTop;

    public HomeUiState(List<DownloadItemUiState> downloadItems, boolean isPro, List<HomeDialog> dialogs, UiMessage message, boolean hdEnabled, boolean hdFree, boolean nativeCtaOnTop) {
        this.downloadItems = downloadItems;
        this.isPro = isPro;
        this.dialogs = dialogs;
        this.message = message;
        this.hdEnabled = hdEnabled;
        this.hdFree = hdFree;
        this.nativeCtaOnTop = nativeCtaOnTop;
    }

    /** Bits 0..3 keep downloadItems, isPro, dialogs, message. */
    public static HomeUiState copy$default(HomeUiState s, List<DownloadItemUiState> downloadItems, boolean isPro, List<HomeDialog> dialogs, UiMessage message, int mask) {
        // Mask values are 1 downloadItems, 2 isPro, 4 dialogs and 8 message. Mask 14 (2+4+8)
        // replaces only the items and mask 11 (1+2+8) replaces only the dialogs, which are the
        // values the helpers below pass.
        return new HomeUiState((mask & 1) != 0 ? s.downloadItems : downloadItems, (mask & 2) != 0 ? s.isPro : isPro,
                (mask & 4) != 0 ? s.dialogs : dialogs, (mask & 8) != 0 ? s.message : message, s.hdEnabled, s.hdFree, s.nativeCtaOnTop);
    }

    /**
     * Changes the item of this url; bits 1..8 keep info, state, progress, downloadId, totalSize,
     * downloadedSize, downloadedCount, totalCount, and a null value keeps the item's value too.
     */
    public static HomeUiState updateItem$default(HomeUiState s, String url, DownloadInfo info, DownloadState state, Float progress, Long downloadId, Integer totalSize, Integer downloadedSize, Integer downloadedCount, Integer totalCount, int mask) {
        List<DownloadItemUiState> items = new ArrayList<>();
        // Every item whose url matches is changed, not just the first, and the order is kept; with
        // no match the new state holds an equal list. Item urls must be non-null, since equals is
        // called on them. Example: passing state and progress with mask 498 (2+16+32+64+128+256)
        // changes only that item's state and progress.
        for (DownloadItemUiState item : s.downloadItems) {
            if (item.url.equals(url)) {
                item = item.copy(item.url, item.social,
                        (mask & 4) != 0 || state == null ? item.state : state,
                        (mask & 2) != 0 || info == null ? item.downloadInfo : info,
                        (mask & 8) != 0 || progress == null ? item.progress : progress,
                        (mask & 16) != 0 || downloadId == null ? item.downloadId : downloadId,
                        (mask & 32) != 0 || totalSize == null ? item.totalSize : totalSize,
                        (mask & 64) != 0 || downloadedSize == null ? item.downloadedSize : downloadedSize,
                        (mask & 128) != 0 || downloadedCount == null ? item.downloadedCount : downloadedCount,
                        (mask & 256) != 0 || totalCount == null ? item.totalCount : totalCount);
            }
            items.add(item);
        }
        return copy$default(s, items, false, null, null, 14);
    }

    /**
     * Returns the first item with this url, or null when no item has it.
     */
    public DownloadItemUiState findItem(String url) {
        for (DownloadItemUiState item : downloadItems) {
            if (item.url.equals(url)) {
                return item;
            }
        }
        return null;
    }

    public HomeUiState withItem(DownloadItemUiState item) {
        List<DownloadItemUiState> items = new ArrayList<>(downloadItems);
        // New items go to the front, so the newest is at index 0; an existing item with the same
        // url is not removed.
        items.add(0, item);
        return copy$default(this, items, false, null, null, 14);
    }

    public HomeUiState withDialog(HomeDialog dialog) {
        List<HomeDialog> list = new ArrayList<>(dialogs);
        list.add(dialog);
        return copy$default(this, null, false, list, null, 11);
    }

    public HomeUiState withoutDialog(HomeDialog dialog) {
        List<HomeDialog> list = new ArrayList<>(dialogs);
        // remove(Object) drops only the first equal dialog; a dialog that is not in the list
        // leaves the list unchanged.
        list.remove(dialog);
        return copy$default(this, null, false, list, null, 11);
    }

    public HomeUiState withFlags(boolean hdEnabled, boolean hdFree, boolean nativeCtaOnTop) {
        return new HomeUiState(downloadItems, isPro, dialogs, message, hdEnabled, hdFree, nativeCtaOnTop);
    }
}
