/*
 * Reads ads, premium plan, promotion, onboarding and download limit settings from Firebase Remote
 * Config, decoding JSON-valued keys with one shared kotlinx.serialization Json instance. Each JSON
 * getter returns a default or empty value when its string fails to decode, and all but
 * getAdsConfig decode again on each call. ensureRemoteConfigFetched suspends the caller until a
 * fetch-and-activate finishes, unless the premium flow is already true.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvator.app.network.model.LimitDownloadConfig;
import com.ixvator.app.network.model.OnboardingConfig;
import com.ixvator.app.network.model.PremiumPlanConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class RemoteConfigAdsManager {
    public final Json remoteConfigParser;
    /**
     * Set by the first getAdsConfig call and never cleared, so later remote changes do not reach
     * that getter.
     */
    public AdsConfig adsConfigCache;
    /**
     * When true, ensureRemoteConfigFetched skips the fetch.
     */
    public final MutableStateFlow premiumFlow;
    /** Whether a full-screen ad is showing; OnboardingActivity resets it when it ends. */
    public final MutableStateFlow adShowing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The listener of the ad being shown, dropped when the screen that set it ends. */
    public Object listener;

    public RemoteConfigAdsManager() {
        this.remoteConfigParser = RemoteConfigJsonKt.remoteConfigJson;
        this.premiumFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Ads are on only when version_enable_ads is non-empty and encodes to at least the value of
     * 1.8.4.
     */
    public static boolean isAdsEnabled() {
        String enabledVersion = FirebaseRemoteConfig.getInstance().getString("version_enable_ads");
        if (enabledVersion.length() == 0) {
            return false;
        }
        // An app newer than version_enable_ads shows no ads.
        if (parseVersion("1.8.4") > parseVersion(enabledVersion)) {
            // 1.8.4 encodes to 10804, so a setting of 1.8.3 (10803) turns ads off, 1.9.0 (10900)
            // keeps them on, and an unparsable setting becomes 0 and turns them off.
            return false;
        }
        return true;
    }

    public static boolean isOpenAdsEnabled() {
        // Matches the value open ignoring case, so OPEN also counts and an empty value gives
        // false.
        return StringsKt.equals(FirebaseRemoteConfig.getInstance().getString("type_show_open_ads"), "open", true);
    }

    /**
     * Computes major*10000 + minor*100 + patch, so 1.8.4 gives 10804. Fewer than three parts or a
     * non-numeric part throws inside the try and yields 0, and parts after the third are ignored.
     */
    public static int parseVersion(String version) {
        try {
            List<String> parts = StringsKt.split(version, new String[]{"."}, false, 0);
            return Integer.parseInt(parts.get(2)) + (Integer.parseInt(parts.get(1)) * 100) + (Integer.parseInt(parts.get(0)) * 10000);
        } catch (Exception e) {
            return 0;
        }
    }

    public final Object ensureRemoteConfigFetched(Continuation continuation) {
        if (((Boolean) this.premiumFlow.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // The continuation goes, together with this manager, to the completion listener of the
        // fetch-and-activate task.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigFetchCompleteListener(this, cancellableContinuation));
        // If the continuation is not yet resumed, getResult gives the suspension marker, which is
        // returned so the calling coroutine suspends; otherwise the call completes with Unit.
        Object result = cancellableContinuation.getResult();
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final AdsConfig getAdsConfig() {
        // A decode failure caches a default AdsConfig for the life of this instance, while JSON
        // null leaves the cache null.
        if (this.adsConfigCache == null) {
            AdsConfig config;
            try {
                String json = FirebaseRemoteConfig.getInstance().getString("ads_config");
                Json parser = this.remoteConfigParser;
                SerializersModule module = parser.getSerializersModule();
                config = (AdsConfig) parser.decodeFromString(SerializersKt.serializer(module, Reflection.nullableTypeOf(AdsConfig.class)), json);
            } catch (Exception e) {
                config = new AdsConfig();
            }
            this.adsConfigCache = config;
        }
        AdsConfig cached = this.adsConfigCache;
        if (cached != null) {
            return cached;
        }
        // Reached only when ads_config decodes to null; nothing is cached, so the next call
        // decodes again.
        throw new IllegalArgumentException("Required value was null.");
    }

    public final LimitDownloadConfig getDownloadVideoLimit() {
        LimitDownloadConfig limit;
        String json = FirebaseRemoteConfig.getInstance().getString("plans_limit_download_video");
        try {
            Json parser = this.remoteConfigParser;
            limit = (LimitDownloadConfig) parser.decodeFromString(SerializersKt.serializer(parser.getSerializersModule(), Reflection.typeOf(LimitDownloadConfig.class)), json);
        } catch (Exception e) {
            // An empty or malformed string yields a fallback instance instead of throwing.
            limit = new LimitDownloadConfig(0, null, 3, null);
        }
        return limit;
    }

    public final OnboardingConfig getOnboardingConfig() {
        OnboardingConfig onboardingConfig;
        try {
            String json = FirebaseRemoteConfig.getInstance().getString("native_language_onboarding");
            Json parser = this.remoteConfigParser;
            onboardingConfig = (OnboardingConfig) parser.decodeFromString(SerializersKt.serializer(parser.getSerializersModule(), Reflection.typeOf(OnboardingConfig.class)), json);
        } catch (Exception e) {
            onboardingConfig = new OnboardingConfig(Boolean.FALSE, Boolean.FALSE);
        }
        return onboardingConfig;
    }

    public final List getPremiumPlans() {
        List list;
        try {
            String json = FirebaseRemoteConfig.getInstance().getString("premium_plans");
            Json parser = this.remoteConfigParser;
            SerializersModule module = parser.getSerializersModule();
            KTypeProjection.Companion projections = KTypeProjection.Companion;
            // Builds the List<PremiumPlanConfig> type explicitly; on failure the empty list makes
            // both product id getters return empty lists.
            list = (List) parser.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(List.class, projections.invariant(Reflection.typeOf(PremiumPlanConfig.class)))), json);
        } catch (Exception e) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Keeps the isInApp plans in their configured order and maps each to its product id, with an
     * empty string for a null id, so the result has one entry per matching plan.
     */
    public final ArrayList getInAppProductIds() {
        List premiumPlans = getPremiumPlans();
        ArrayList plans = new ArrayList();
        for (Object plan : (Iterable) premiumPlans) {
            if (((PremiumPlanConfig) plan).isInApp()) {
                plans.add(plan);
            }
        }
        ArrayList<String> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plans, 10));
        for (Object plan : plans) {
            String productId = ((PremiumPlanConfig) plan).getProductId();
            if (productId == null) {
                productId = "";
            }
            productIds.add(productId);
        }
        return productIds;
    }

    public final PromotionConfig getPromotionPremium() {
        PromotionConfig promotion;
        String json = FirebaseRemoteConfig.getInstance().getString("promotion_premium_new");
        try {
            Json parser = this.remoteConfigParser;
            promotion = (PromotionConfig) parser.decodeFromString(SerializersKt.serializer(parser.getSerializersModule(), Reflection.typeOf(PromotionConfig.class)), json);
        } catch (Exception e) {
            PromotionConfig.Companion.getClass();
            // Falls back to the shared PromotionConfig.defaultConfig instance.
            promotion = PromotionConfig.defaultConfig;
        }
        return promotion;
    }

    /**
     * Same steps, filtered on isSubscription; two subscription plans, one without an id, give a
     * two-entry list whose entry for that plan is empty.
     */
    public final ArrayList<String> getSubscriptionProductIds() {
        List premiumPlans = getPremiumPlans();
        ArrayList plans = new ArrayList();
        for (Object plan : (Iterable) premiumPlans) {
            if (((PremiumPlanConfig) plan).isSubscription()) {
                plans.add(plan);
            }
        }
        ArrayList<String> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plans, 10));
        for (Object plan : plans) {
            String productId = ((PremiumPlanConfig) plan).getProductId();
            if (productId == null) {
                productId = "";
            }
            productIds.add(productId);
        }
        return productIds;
    }
}
