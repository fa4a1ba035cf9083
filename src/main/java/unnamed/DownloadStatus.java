/*
 * Enumerates five download lifecycle states, from NEW through PROCESSED.
 */
package unnamed;

public enum DownloadStatus {
    NEW,
    DOWNLOAD_RUNNING,
    DOWNLOAD_FAILED,
    DOWNLOAD_SUCCESS,
    PROCESSED
}
