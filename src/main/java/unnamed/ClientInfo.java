/*
 * Value object pairing a client category with Android client details, with null-tolerant equals, a
 * combined hashCode and a readable toString.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final ClientCategory clientType;
    public final AndroidClientDetails androidClientInfo;

    public ClientInfo(ClientCategory clientType, AndroidClientDetails androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
            ClientCategory type = this.clientType;
            // A pair of fields matches when both are null, or when equals holds on this side. Both
            // fields must match for the objects to be equal.
            if (type != null ? type.equals(((ClientInfo) clientInfoBase).clientType) : ((ClientInfo) clientInfoBase).clientType == null) {
                AndroidClientDetails details = this.androidClientInfo;
                if (details != null ? details.equals(((ClientInfo) clientInfoBase).androidClientInfo) : ((ClientInfo) clientInfoBase).androidClientInfo == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClientCategory type = this.clientType;
        int typeHash = type == null ? 0 : type.hashCode();
        // The category hash is XORed with 1000003 and then multiplied by 1000003. The details hash
        // is then XORed in, with 0 used for a null field, so a null details field leaves this
        // value unchanged.
        int i = (typeHash ^ 1000003) * 1000003;
        AndroidClientDetails details = this.androidClientInfo;
        return i ^ (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
