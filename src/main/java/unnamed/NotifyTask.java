package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Holds one notification post (package, id, tag and Notification) and sends it through a binder
 * side channel as transaction code 1. notifyRemote writes the interface token and then the fields
 * in a fixed order that the receiving side must read back the same way, and toString formats the
 * fields other than the notification.
 */
public final class NotifyTask implements SideChannelTask {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    public final void notifyRemote(SideChannelService service) throws RemoteException {
        // The service must be a SideChannelProxy; any other implementation fails this cast with
        // ClassCastException.
        SideChannelProxy proxy = (SideChannelProxy) service;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(SideChannelService.DESCRIPTOR);
            data.writeString(this.packageName);
            data.writeInt(this.id);
            data.writeString(this.tag);
            Parcelable notification = this.notification;
            // A null notification is written as a single 0; otherwise a 1 precedes the parcelled
            // Notification, so the reader checks that flag before unparcelling.
            if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Last argument 1 is IBinder.FLAG_ONEWAY: no reply parcel is expected.
            proxy.remote.transact(1, data, null, 1);
        } finally {
            // The parcel is returned to the pool even when transact throws RemoteException.
            data.recycle();
        }
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("NotifyTask[packageName:").append(this.packageName)
                .append(", id:").append(this.id).append(", tag:"), this.tag, "]");
    }
}
