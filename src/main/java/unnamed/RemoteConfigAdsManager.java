package unnamed;

import com.ixvator.app.network.model.OnboardingConfig;
import com.ixvator.app.network.model.PremiumPlanConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads remote config keys and decodes their JSON values; each getter falls back to a default
 * value when decoding throws.
 */
public final class RemoteConfigAdsManager {
    public final ConfiguredJsonParser remoteConfigParser;
    public AdsConfig adsConfigCache;
    public final ea7 premiumFlow;

    public RemoteConfigAdsManager() {
        this.remoteConfigParser = CoroutineContexts.createParser(ConfigFunction.jsonBuilder);
        this.premiumFlow = MutableStateFlows.create(Boolean.FALSE);
    }

    public static boolean isAdsEnabled() {
        String enabledVersion = RemoteConfigStore.getInstance().getString("version_enable_ads");
        // An empty version_enable_ads value turns ads off.
        if ((enabledVersion.length() == 0 ? 1 : 0) != 0) {
            return false;
        }
        if (parseVersion("1.8.4") > parseVersion(enabledVersion)) {
        }
        return true;
    }

    public static boolean isOpenAdsEnabled() {
        return StringHelpers.textEquals(RemoteConfigStore.getInstance().getString("type_show_open_ads"), "open", true);
    }

    /**
     * Packs major.minor.patch as major*10000 + minor*100 + patch, so "1.8.4" gives 10804. Fewer
     * than three parts or a non-numeric part gives 0, and parts after the third are ignored.
     */
    public static int parseVersion(String version) {
        try {
            List parts = StringHelpers.split(version, new String[]{"."});
            return Integer.parseInt((String) parts.get(2)) + (Integer.parseInt((String) parts.get(1)) * 100) + (Integer.parseInt((String) parts.get(0)) * 10000);
        } catch (Exception e) {
            return 0;
        }
    }

    public final Object ensureRemoteConfigFetched(za1 continuation) {
        // When premiumFlow is true, returns at once without fetching remote config.
        if (((Boolean) this.premiumFlow.getValue()).booleanValue()) {
            return l18.a;
        }
        gl0 cancellableContinuation = new gl0(1, ContinuationUtils.intercepted(continuation));
        cancellableContinuation.s();
        // The continuation is handed to the completion listener, and this call stays suspended
        // until it is resumed.
        ConfigFetcher.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigFetchCompleteListener(this, cancellableContinuation));
        Object result = cancellableContinuation.r();
        // Returns the suspension marker while suspended, else the unit value.
        return result == jd1.COROUTINE_SUSPENDED ? result : l18.a;
    }

    public final AdsConfig getAdsConfig() {
        // Decoded once and cached. A decode failure caches a default AdsConfig, so the key is not
        // read again on later calls.
        if (this.adsConfigCache == null) {
            AdsConfig config;
            try {
                String json = RemoteConfigStore.getInstance().getString("ads_config");
                JsonParser parser = this.remoteConfigParser;
                SerializerModule module = parser.module;
                TypeClassRef classRef = TypeReflection.classOf(AdsConfig.class);
                List arguments = Collections.emptyList();
                config = (AdsConfig) parser.decode(CoroutineContexts.serializerFor(module, TypeReflection.factory.typeOf(classRef, arguments, true)), json);
            } catch (Exception e) {
                config = new AdsConfig();
            }
            this.adsConfigCache = config;
        }
        AdsConfig cached = this.adsConfigCache;
        // If decoding yields null, the cache stays empty, this call throws, and the next call
        // reads the key again.
        if (cached != null) {
            return cached;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final DownloadLimitConfig getDownloadVideoLimit() {
        DownloadLimitConfig limit;
        // Read outside the try, so a failure reading the key propagates; only decode errors fall
        // back to the default limit.
        String json = RemoteConfigStore.getInstance().getString("plans_limit_download_video");
        try {
            JsonParser parser = this.remoteConfigParser;
            limit = (DownloadLimitConfig) parser.decode(CoroutineContexts.serializerFor(parser.module, TypeReflection.typeOf(DownloadLimitConfig.class)), json);
        } catch (Exception e) {
            limit = new DownloadLimitConfig(0, 3);
        }
        return limit;
    }

    public final OnboardingConfig getOnboardingConfig() {
        OnboardingConfig onboardingConfig;
        try {
            String json = RemoteConfigStore.getInstance().getString("native_language_onboarding");
            JsonParser parser = this.remoteConfigParser;
            onboardingConfig = (OnboardingConfig) parser.decode(CoroutineContexts.serializerFor(parser.module, TypeReflection.typeOf(OnboardingConfig.class)), json);
        } catch (Exception e) {
            // The fallback has both flags false.
            onboardingConfig = new OnboardingConfig(Boolean.FALSE, Boolean.FALSE);
        }
        return onboardingConfig;
    }

    public final List getPremiumPlans() {
        List list;
        try {
            String json = RemoteConfigStore.getInstance().getString("premium_plans");
            JsonParser parser = this.remoteConfigParser;
            SerializerModule module = parser.module;
            TypeProjectionFactory projections = TypeProjectionFactory.instance;
            list = (List) parser.decode(CoroutineContexts.serializerFor(module, TypeReflection.listTypeOf(TypeProjections.invariant(TypeReflection.typeOf(PremiumPlanConfig.class)))), json);
        } catch (Exception e) {
            // Any read or decode failure yields the fallback list.
            list = ia2.c;
        }
        return list;
    }

    public final ArrayList getInAppProductIds() {
        // Plans are read and decoded again on every call, not cached.
        List premiumPlans = getPremiumPlans();
        ArrayList plans = new ArrayList();
        for (Object plan : (Iterable) premiumPlans) {
            if (((PremiumPlanConfig) plan).isInApp()) {
                plans.add(plan);
            }
        }
        ArrayList productIds = new ArrayList(CollectionUtils.sizeOrDefault(plans, 10));
        for (Object plan : plans) {
            String productId = ((PremiumPlanConfig) plan).getProductId();
            // A missing product ID becomes "", so the result keeps one entry per in-app plan, in
            // plan order.
            if (productId == null) {
                productId = "";
            }
            productIds.add(productId);
        }
        return productIds;
    }

    public final PromotionConfig getPromotionPremium() {
        PromotionConfig promotion;
        // As with the download limit, only decode failures fall back to defaultConfig; a failure
        // reading the key propagates.
        String json = RemoteConfigStore.getInstance().getString("promotion_premium_new");
        try {
            JsonParser parser = this.remoteConfigParser;
            promotion = (PromotionConfig) parser.decode(CoroutineContexts.serializerFor(parser.module, TypeReflection.typeOf(PromotionConfig.class)), json);
        } catch (Exception e) {
            PromotionConfig.Companion.getClass();
            promotion = PromotionConfig.defaultConfig;
        }
        return promotion;
    }

    public final ArrayList getSubscriptionProductIds() {
        List premiumPlans = getPremiumPlans();
        ArrayList plans = new ArrayList();
        for (Object plan : (Iterable) premiumPlans) {
            if (((PremiumPlanConfig) plan).isSubscription()) {
                plans.add(plan);
            }
        }
        ArrayList productIds = new ArrayList(CollectionUtils.sizeOrDefault(plans, 10));
        for (Object plan : plans) {
            String productId = ((PremiumPlanConfig) plan).getProductId();
            // As with in-app IDs, null becomes "" to keep one entry per subscription plan.
            if (productId == null) {
                productId = "";
            }
            productIds.add(productId);
        }
        return productIds;
    }
}
