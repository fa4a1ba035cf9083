/*
 * Enumerates the app's ad slots (constants prefixed NATIVE_, INTER_, REWARD_ and OPEN_), each
 * pairing a string resource for its label with four analytics event names: start of loading, load
 * success, load failure and impression. Every constant is fixed when the class loads and all its
 * fields are final, so callers read the names straight off a constant, for example
 * INTER_SPLASH.successEvent gives "INTER_SPLASH_LOAD_SUCCESS".
 */
package unnamed;

import com.ixvator.app.nowatermark.nologo.R;

public enum AdPlacement {
    /**
     * Constructor arguments run start-load, success, failure, label resource, impression; the
     * resource id is fourth, not first, so a new constant must keep that order.
     */
    NATIVE_LANGUAGE("NATIVE_LANGUAGE_START_LOAD", "NATIVE_LANGUAGE_LOAD_SUCCESS", "NATIVE_LANGUAGE_LOAD_FAILED", R.string.native_language, "NATIVE_LANGUAGE_IMPRESSION"),
    NATIVE_ONBOARDING("NATIVE_ONBOARDING_START_LOAD", "NATIVE_ONBOARDING_LOAD_SUCCESS", "NATIVE_ONBOARDING_LOAD_FAILED", R.string.native_onboarding, "NATIVE_ONBOARDING_IMPRESSION"),
    NATIVE_AD_HOME("NATIVE_AD_HOME_START_LOAD", "NATIVE_AD_HOME_LOAD_SUCCESS", "NATIVE_AD_HOME_LOAD_FAILED", R.string.native_ad_home, "NATIVE_AD_HOME_IMPRESSION"),
    NATIVE_AD_EXIT_APP("NATIVE_AD_EXIT_APP_START_LOAD", "NATIVE_AD_EXIT_APP_LOAD_SUCCESS", "NATIVE_AD_EXIT_APP_LOAD_FAILED", R.string.native_ad_exit_app, "NATIVE_AD_EXIT_APP_IMPRESSION"),
    /**
     * The label resource here is native_ad_download_history while the event strings follow the
     * constant name NATIVE_AD_HISTORY; the two naming schemes are independent.
     */
    NATIVE_AD_HISTORY("NATIVE_AD_HISTORY_START_LOAD", "NATIVE_AD_HISTORY_LOAD_SUCCESS", "NATIVE_AD_HISTORY_LOAD_FAILED", R.string.native_ad_download_history, "NATIVE_AD_HISTORY_IMPRESSION"),
    NATIVE_AD_SETTING("NATIVE_AD_SETTING_START_LOAD", "NATIVE_AD_SETTING_LOAD_SUCCESS", "NATIVE_AD_SETTING_LOAD_FAILED", R.string.native_ad_setting, "NATIVE_AD_SETTING_IMPRESSION"),
    INTER_SPLASH("INTER_SPLASH_START_LOAD", "INTER_SPLASH_LOAD_SUCCESS", "INTER_SPLASH_LOAD_FAILED", R.string.inter_splash, "INTER_SPLASH_IMPRESSION"),
    INTER_EXIT_APP("INTER_EXIT_APP_START_LOAD", "INTER_EXIT_APP_LOAD_SUCCESS", "INTER_EXIT_APP_LOAD_FAILED", R.string.inter_exit_app, "INTER_EXIT_APP_IMPRESSION"),
    INTER_DOWNLOAD("INTER_DOWNLOAD_START_LOAD", "INTER_DOWNLOAD_LOAD_SUCCESS", "INTER_DOWNLOAD_LOAD_FAILED", R.string.inter_download_video, "INTER_DOWNLOAD_IMPRESSION"),
    INTER_EXIT_PLAYER("INTER_EXIT_PLAYER_START_LOAD", "INTER_EXIT_PLAYER_LOAD_SUCCESS", "INTER_EXIT_PLAYER_LOAD_FAILED", R.string.inter_exit_player, "INTER_EXIT_PLAYER_IMPRESSION"),
    INTER_GIFT_BOX("INTER_GIFT_BOX_START_LOAD", "INTER_GIFT_BOX_LOAD_SUCCESS", "INTER_GIFT_BOX_LOAD_FAILED", R.string.inter_gift_box, "INTER_GIFT_BOX_IMPRESSION"),
    INTER_HISTORY("INTER_HISTORY_START_LOAD", "INTER_HISTORY_LOAD_SUCCESS", "INTER_HISTORY_LOAD_FAILED", R.string.inter_download_history, "INTER_HISTORY_IMPRESSION"),
    REWARD_DOWNLOAD("REWARD_DOWNLOAD_START_LOAD", "REWARD_DOWNLOAD_LOAD_SUCCESS", "REWARD_DOWNLOAD_LOAD_FAILED", R.string.reward_download_video, "REWARD_DOWNLOAD_IMPRESSION"),
    REWARD_LIMIT_DOWNLOAD("REWARD_LIMIT_DOWNLOAD_START_LOAD", "REWARD_LIMIT_DOWNLOAD_LOAD_SUCCESS", "REWARD_LIMIT_DOWNLOAD_LOAD_FAILED", R.string.reward_limit_download_video, "REWARD_LIMIT_DOWNLOAD_IMPRESSION"),
    /**
     * This slot takes R.string.app_open_id as its label resource.
     */
    OPEN_RESUME_APP("OPEN_RESUME_APP_START_LOAD", "OPEN_RESUME_APP_LOAD_SUCCESS", "OPEN_RESUME_APP_LOAD_FAILED", R.string.app_open_id, "OPEN_RESUME_APP_IMPRESSION");

    /**
     * An Android string resource id, resolved against the app's resources wherever the label is
     * shown.
     */
    public final int labelResId;
    public final String startLoadEvent;
    public final String successEvent;
    public final String failureEvent;
    public final String impressionEvent;

    /**
     * Fields are assigned in a different order from the parameters, but each field gets the
     * argument of the same name.
     */
    AdPlacement(String startLoadEvent, String successEvent, String failureEvent, int labelResId, String impressionEvent) {
        this.labelResId = labelResId;
        this.startLoadEvent = startLoadEvent;
        this.successEvent = successEvent;
        this.failureEvent = failureEvent;
        this.impressionEvent = impressionEvent;
    }
}
