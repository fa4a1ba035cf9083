/*
 * Reports whether the calling user is unlocked, via UserManager.isUserUnlocked, which requires API
 * level 24.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserStateChecker {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
