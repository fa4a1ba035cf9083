package unnamed

// TEMPORARY (billing branch only): drop at merge; the real RemoteConfigAdsManager.java replaces it.
class RemoteConfigAdsManager { val premiumPlans: List<String> = emptyList() }
