package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

/**
 * Bridges an androidx OnReceiveContentListener to the platform listener: incoming ContentInfo is
 * wrapped as ContentInfoCompat, handed to the receiver, and whatever the receiver leaves
 * unconsumed is turned back into a platform ContentInfo.
 */
public final class ContentReceiverAdapter implements OnReceiveContentListener {

    public final androidx.core.view.OnReceiveContentListener receiver;

    public ContentReceiverAdapter(androidx.core.view.OnReceiveContentListener receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoCompat payload = ContentInfoCompat.toContentInfoCompat(contentInfo);
        ContentInfoCompat remaining = receiver.onReceiveContent(view, payload);
        // Null from the receiver means it consumed everything, so nothing is passed back to the
        // platform.
        if (remaining == null) {
            return null;
        }
        // When the receiver returns the same wrapper untouched, the original platform object is
        // returned instead of unwrapping again.
        if (remaining == payload) {
            return contentInfo;
        }
        ContentInfo unwrapped = remaining.toContentInfo();
        Objects.requireNonNull(unwrapped);
        return unwrapped;
    }
}
