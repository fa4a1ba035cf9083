/*
 * A prioritized task that reads its priority from the wrapped download request on each call and,
 * when run, hands the request and listener to the dispatcher's launchRequest.
 */
package unnamed;

public final class DownloadRequestTask extends PrioritizedTask {
    final DownloadDispatcher downloader;
    final DownloadRequest downloadRequest;
    final DownloadListener downloadListener;

    public DownloadRequestTask(DownloadDispatcher downloadDispatcher, DownloadRequest downloadRequest, DownloadListener downloadListener) {
        this.downloader = downloadDispatcher;
        this.downloadRequest = downloadRequest;
        this.downloadListener = downloadListener;
    }

    @Override
    public int getPriority() {
        return downloadRequest.getPriority();
    }

    @Override
    public void run() {
        downloader.launchRequest(downloadRequest, downloadListener);
    }
}
