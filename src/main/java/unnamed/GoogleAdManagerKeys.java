/*
 * Serializable holder for fifteen ad unit id strings. Instances come from a constructor that
 * checks a bitmask of which fields were decoded and refuses to build the object unless all fifteen
 * are present. equals compares every field, hashCode folds them in declaration order, and toString
 * lists them in that same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable(with = GoogleAdManagerKeysSerializer.class)
public final class GoogleAdManagerKeys {
    public static final GoogleAdManagerKeysCompanion Companion = new GoogleAdManagerKeysCompanion();

    public final String appOpenId;
    public final String interAfterDownloadVideo;
    public final String interDownloadHistory;
    public final String interDownloadVideo;
    public final String interExitApp;
    public final String interExitPlayer;
    public final String interSplash;
    public final String nativeAdDownloadHistory;
    public final String nativeAdExitApp;
    public final String nativeAdHome;
    public final String nativeAdSetting;
    public final String rewardDownloadVideo;
    public final String rewardLimitDownloadVideo;
    public final String nativeLanguage;
    public final String nativeOnboarding;

    /**
     * seenFields carries one presence bit per field. The fields are assigned only after the full
     * mask is confirmed, so a partly decoded instance is never built.
     */
    public GoogleAdManagerKeys(int seenFields, String appOpenId, String interAfterDownloadVideo, String interDownloadHistory, String interDownloadVideo, String interExitApp, String interExitPlayer, String interSplash, String nativeAdDownloadHistory, String nativeAdExitApp, String nativeAdHome, String nativeAdSetting, String rewardDownloadVideo, String rewardLimitDownloadVideo, String nativeLanguage, String nativeOnboarding) {
        // 32767 is 2^15 - 1, one presence bit per field. If the 15th field is missing, seenFields is 16383,
        // the check fails and the missing fields are reported.
        if (32767 != (seenFields & 32767)) {
            // Receives both the seen bits and the required mask, together with the descriptor, so
            // it can name each field whose bit is clear.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 32767, GoogleAdManagerKeysSerializer.INSTANCE.getDescriptor());
            // Nothing continues past a failed check: if throwMissingFieldException returns, throw null
            // raises NullPointerException.
            throw null;
        }
        this.appOpenId = appOpenId;
        this.interAfterDownloadVideo = interAfterDownloadVideo;
        this.interDownloadHistory = interDownloadHistory;
        this.interDownloadVideo = interDownloadVideo;
        this.interExitApp = interExitApp;
        this.interExitPlayer = interExitPlayer;
        this.interSplash = interSplash;
        this.nativeAdDownloadHistory = nativeAdDownloadHistory;
        this.nativeAdExitApp = nativeAdExitApp;
        this.nativeAdHome = nativeAdHome;
        this.nativeAdSetting = nativeAdSetting;
        this.rewardDownloadVideo = rewardDownloadVideo;
        this.rewardLimitDownloadVideo = rewardLimitDownloadVideo;
        this.nativeLanguage = nativeLanguage;
        this.nativeOnboarding = nativeOnboarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleAdManagerKeys)) {
            return false;
        }
        GoogleAdManagerKeys other = (GoogleAdManagerKeys) obj;
        // Intrinsics.areEqual treats two nulls as equal. Fields are compared in declaration order,
        // stopping at the first mismatch.
        return Intrinsics.areEqual(this.appOpenId, other.appOpenId) && Intrinsics.areEqual(this.interAfterDownloadVideo, other.interAfterDownloadVideo) && Intrinsics.areEqual(this.interDownloadHistory, other.interDownloadHistory) && Intrinsics.areEqual(this.interDownloadVideo, other.interDownloadVideo) && Intrinsics.areEqual(this.interExitApp, other.interExitApp) && Intrinsics.areEqual(this.interExitPlayer, other.interExitPlayer) && Intrinsics.areEqual(this.interSplash, other.interSplash) && Intrinsics.areEqual(this.nativeAdDownloadHistory, other.nativeAdDownloadHistory) && Intrinsics.areEqual(this.nativeAdExitApp, other.nativeAdExitApp) && Intrinsics.areEqual(this.nativeAdHome, other.nativeAdHome) && Intrinsics.areEqual(this.nativeAdSetting, other.nativeAdSetting) && Intrinsics.areEqual(this.rewardDownloadVideo, other.rewardDownloadVideo) && Intrinsics.areEqual(this.rewardLimitDownloadVideo, other.rewardLimitDownloadVideo) && Intrinsics.areEqual(this.nativeLanguage, other.nativeLanguage) && Intrinsics.areEqual(this.nativeOnboarding, other.nativeOnboarding);
    }

    @Override
    public final int hashCode() {
        // appOpenId.hashCode() * 31 seeds the chain. Each accumulateHash call, innermost first,
        // folds in the next field with factor 31, from interAfterDownloadVideo through
        // nativeLanguage.
        int hash = HashAccumulator.accumulateHash(this.nativeLanguage, HashAccumulator.accumulateHash(this.rewardLimitDownloadVideo, HashAccumulator.accumulateHash(this.rewardDownloadVideo, HashAccumulator.accumulateHash(this.nativeAdSetting, HashAccumulator.accumulateHash(this.nativeAdHome, HashAccumulator.accumulateHash(this.nativeAdExitApp, HashAccumulator.accumulateHash(this.nativeAdDownloadHistory, HashAccumulator.accumulateHash(this.interSplash, HashAccumulator.accumulateHash(this.interExitPlayer, HashAccumulator.accumulateHash(this.interExitApp, HashAccumulator.accumulateHash(this.interDownloadVideo, HashAccumulator.accumulateHash(this.interDownloadHistory, HashAccumulator.accumulateHash(this.interAfterDownloadVideo, this.appOpenId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // nativeOnboarding is added last with no further multiply. A null appOpenId or
        // nativeOnboarding throws NullPointerException in this method, even though equals accepts
        // nulls.
        return this.nativeOnboarding.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleAdManagerKeys(appOpenId=");
        sb.append(this.appOpenId);
        sb.append(", interAfterDownloadVideo=");
        sb.append(this.interAfterDownloadVideo);
        sb.append(", interDownloadHistory=");
        sb.append(this.interDownloadHistory);
        sb.append(", interDownloadVideo=");
        sb.append(this.interDownloadVideo);
        sb.append(", interExitApp=");
        sb.append(this.interExitApp);
        sb.append(", interExitPlayer=");
        sb.append(this.interExitPlayer);
        sb.append(", interSplash=");
        sb.append(this.interSplash);
        sb.append(", nativeAdDownloadHistory=");
        sb.append(this.nativeAdDownloadHistory);
        sb.append(", nativeAdExitApp=");
        sb.append(this.nativeAdExitApp);
        sb.append(", nativeAdHome=");
        sb.append(this.nativeAdHome);
        sb.append(", nativeAdSetting=");
        sb.append(this.nativeAdSetting);
        sb.append(", rewardDownloadVideo=");
        sb.append(this.rewardDownloadVideo);
        sb.append(", rewardLimitDownloadVideo=");
        sb.append(this.rewardLimitDownloadVideo);
        sb.append(", nativeLanguage=");
        sb.append(this.nativeLanguage);
        sb.append(", nativeOnboarding=");
        // The closing parenthesis is appended after the last field to finish the string.
        return sb.append(this.nativeOnboarding).append(')').toString();
    }
}
