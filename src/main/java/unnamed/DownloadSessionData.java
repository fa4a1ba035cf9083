/*
 * An immutable record of one download session: the URL lists, the saved paths, the file and URL in
 * progress, and two byte counts. equals compares all eight fields in declaration order. hashCode
 * combines the same fields with multiplier 31, and toString prints them all, so the three methods
 * stay consistent with each other.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSessionData {
    public final long sessionId;
    public final List downloadUrls;
    public final List downloadedUrls;
    public final List savedFilePaths;
    public final String savingFilePath;
    public final DownloadUrl downloadingUrl;
    public final long downloadedSize;
    public final long contentLength;

    /**
     * The lists are stored as passed, not copied, so later changes the caller makes to them show
     * through this record.
     */
    public DownloadSessionData(long sessionId, List downloadUrls, List downloadedUrls, List savedFilePaths, String savingFilePath, DownloadUrl downloadingUrl, long downloadedSize, long contentLength) {
        this.sessionId = sessionId;
        this.downloadUrls = downloadUrls;
        this.downloadedUrls = downloadedUrls;
        this.savedFilePaths = savedFilePaths;
        this.savingFilePath = savingFilePath;
        this.downloadingUrl = downloadingUrl;
        this.downloadedSize = downloadedSize;
        this.contentLength = contentLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadSessionData)) {
            return false;
        }
        DownloadSessionData downloadSessionData = (DownloadSessionData) other;
        // The cheap primitive comparison runs first, so records from different sessions are
        // rejected before any list is compared.
        if (this.sessionId != downloadSessionData.sessionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrls, downloadSessionData.downloadUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadedUrls, downloadSessionData.downloadedUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedFilePaths, downloadSessionData.savedFilePaths)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingFilePath, downloadSessionData.savingFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadingUrl, downloadSessionData.downloadingUrl)) {
            return false;
        }
        if (this.downloadedSize != downloadSessionData.downloadedSize) {
            return false;
        }
        return this.contentLength == downloadSessionData.contentLength;
    }

    @Override
    public final int hashCode() {
        long id = this.sessionId;
        // Each long is folded to an int by XORing its high and low halves. For example, sessionId
        // 0x100000002 has high half 1 and low half 2, so it gives 1 ^ 2 = 3.
        int hash = (this.savedFilePaths.hashCode() + ((this.downloadedUrls.hashCode() + ((this.downloadUrls.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31)) * 31)) * 31;
        String path = this.savingFilePath;
        // A null path or URL counts as 0 in the hash, matching equals, which treats two nulls as
        // equal.
        int hashCode = (hash + (path == null ? 0 : path.hashCode())) * 31;
        DownloadUrl url = this.downloadingUrl;
        int hashCode2 = (hashCode + (url != null ? url.hashCode() : 0)) * 31;
        long size = this.downloadedSize;
        long length = this.contentLength;
        // contentLength is folded the same way as the other longs. The order of the XOR operands
        // does not change the result.
        return ((((int) (size ^ (size >>> 32))) + hashCode2) * 31) + ((int) ((length >>> 32) ^ length));
    }

    @Override
    public final String toString() {
        return "DownloadSessionData(sessionId=" + this.sessionId + ", downloadUrls=" + this.downloadUrls + ", downloadedUrls=" + this.downloadedUrls + ", savedFilePaths=" + this.savedFilePaths + ", savingFilePath=" + this.savingFilePath + ", downloadingUrl=" + this.downloadingUrl + ", downloadedSize=" + this.downloadedSize + ", contentLength=" + this.contentLength + ")";
    }
}
