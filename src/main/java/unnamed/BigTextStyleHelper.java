package unnamed;

import android.app.Notification;

/**
 * Static wrappers over Notification.BigTextStyle: one creates a style bound to a notification
 * builder, the others set the expanded text, the expanded title and the summary line. Each returns
 * the style object, so the setters can be chained.
 */
public abstract class BigTextStyleHelper {
    public static Notification.BigTextStyle setBigText(Notification.BigTextStyle bigTextStyle,
                                                       CharSequence cs) {
        return bigTextStyle.bigText(cs);
    }

    public static Notification.BigTextStyle newBigTextStyle(Notification.Builder builder) {
        return new Notification.BigTextStyle(builder);
    }

    public static Notification.BigTextStyle setBigContentTitle(Notification.BigTextStyle bigTextStyle, CharSequence bigContentTitle) {
        return bigTextStyle.setBigContentTitle(bigContentTitle);
    }

    public static Notification.BigTextStyle setSummaryText(Notification.BigTextStyle bigTextStyle, CharSequence summaryText) {
        return bigTextStyle.setSummaryText(summaryText);
    }
}
