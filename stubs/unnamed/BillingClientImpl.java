// Stands for the Play Billing library's internal piece: the BillingClient implementation (state, feature flags, executor), here without a Play Store service.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.internal.play_billing.zzb;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int clientState;
    public final Context applicationContext;
    public final String libraryVersion = "stand-in";
    public final BillingEventLogger logger = new BillingEventLogger();
    public final BroadcastManager broadcastManager;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public BillingServiceConnection serviceConnection;
    public volatile IBinder service;
    public ExecutorService executorService;
    // Features the service would grant; none without a service.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokenSupported;
    public boolean billingApi15Supported;
    public boolean billingApi9Supported;
    public boolean alternativeBillingEnabled;
    private final PurchasesUpdatedListener listener;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.broadcastManager = new BroadcastManager(applicationContext);
    }

    public boolean isReady() {
        return clientState == 2 && service != null && serviceConnection != null;
    }

    // The queries always answer unpaid: there is no service to ask.
    public PurchasesResult queryPurchases(String productType) {
        return new PurchasesResult(readiness(), Collections.emptyList());
    }

    // Acknowledging needs the service too; without one it fails.
    public BillingResult acknowledgePurchase(String purchaseToken) {
        // Ignores the token, so when ready it answers OK with nothing acknowledged, while the
        // library sends the token to the Play Store service.
        return readiness();
    }

    /**
     * The list is empty even when ready, while the library returns the queried products' details.
     */
    public ProductDetailsResult queryProductDetails(QueryParams params) {
        return new ProductDetailsResult(readiness(), Collections.emptyList());
    }

    /**
     * Empty even when ready, unlike the library.
     */
    public SkuDetailsResult querySkuDetails(SkuDetailsParams params) {
        return new SkuDetailsResult(readiness(), Collections.emptyList());
    }

    private BillingResult readiness() {
        return isReady() ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Always passes null purchases, while the library hands over the purchases the Play Store
     * reported.
     */
    public void postPurchasesUpdated(BillingResult result) {
        uiHandler.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** Runs task on the executor; after timeoutMs an unfinished task is cancelled and onTimeout runs on handler. */
    public <T> Future<T> executeAsync(Callable<T> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future<T> future = executorService.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Holds the purchases receiver and the context it is registered with. */
    public static final class BroadcastManager {
        public final Context context;
        public final PurchasesReceiver receiver;

        BroadcastManager(Context context) {
            this.context = context;
            this.receiver = new PurchasesReceiver(this);
        }

        public void destroy() {
            if (receiver.registered) {
                context.unregisterReceiver(receiver);
                receiver.registered = false;
            }
        }
    }
}
