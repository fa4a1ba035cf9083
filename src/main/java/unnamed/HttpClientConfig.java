/*
 * Holds the mutable settings used to build an HTTP client. The no-argument constructor fills in
 * defaults. The copy constructor runs it first and then overwrites every field with the values of
 * an existing AppHttpClient. Settings the defaults leave unset, such as cache, proxy,
 * proxySelector, sslSocketFactory, trustManager, certificateChainCleaner and routeDatabaseOptions,
 * start null.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientConfig {
    public RequestDispatcher dispatcher;
    public ConnectionPoolHolder connectionPool;
    /**
     * Both interceptor lists are final and created per instance, so they are never the list
     * objects of the client they were copied from.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public ListenerFactoryLambda routeDatabase;
    public boolean retryOnConnectionFailure;
    public RequestAuthenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieStore cookieJar;
    public DiskResponseCache cache;
    public HostResolver dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public RequestAuthenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public PinningPolicy certificatePinner;
    public ChainCleaner certificateChainCleaner;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long minWebSocketMessageSize;
    public RouteRegistry routeDatabaseOptions;

    public HttpClientConfig() {
        this.dispatcher = new RequestDispatcher();
        this.connectionPool = new ConnectionPoolHolder(24);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        NoOpEventListener noOpListener = NoOpEventListener.instance;
        byte[] emptyBytes = HttpUtils.emptyBytes;
        // The route database slot holds a ListenerFactoryLambda built around the shared no-op
        // event listener.
        this.routeDatabase = new ListenerFactoryLambda(noOpListener, 10);
        this.retryOnConnectionFailure = true;
        this.authenticator = RequestAuthenticator.NONE;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieStore.NO_COOKIES;
        this.dns = HostResolver.SYSTEM;
        this.proxyAuthenticator = RequestAuthenticator.NONE;
        SocketFactory socketFactory = SocketFactory.getDefault();
        // Construction fails here if the platform returns no default socket factory.
        Intrinsics.checkNotNullExpressionValue(socketFactory, "getDefault()");
        this.socketFactory = socketFactory;
        this.connectionSpecs = AppHttpClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = AppHttpClient.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostnameChecker.INSTANCE;
        this.certificatePinner = PinningPolicy.DEFAULT;
        // Connect, read and write timeouts all default to 10000; callTimeout and pingInterval keep
        // the int default of zero.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageSize = 1024L;
    }

    public HttpClientConfig(AppHttpClient client) {
        // Runs the defaults first so the two interceptor lists exist before the client's entries
        // are added; every other field is then overwritten.
        this();
        // The dispatcher, connection pool and other objects are assigned by reference, so the
        // client and this config share the same instances.
        this.dispatcher = client.dispatcher;
        this.connectionPool = client.connectionPool;
        // The client's interceptors are passed to CollectionHelpers.addAll together with this
        // config's own list, rather than assigning the client's list.
        CollectionHelpers.addAll(client.interceptors, this.interceptors);
        CollectionHelpers.addAll(client.networkInterceptors, this.networkInterceptors);
        this.routeDatabase = client.routeDatabase;
        this.retryOnConnectionFailure = client.retryOnConnectionFailure;
        this.authenticator = client.authenticator;
        this.followRedirects = client.followRedirects;
        this.followSslRedirects = client.followSslRedirects;
        this.cookieJar = client.cookieJar;
        this.cache = client.cache;
        this.dns = client.dns;
        this.proxy = client.proxy;
        this.proxySelector = client.proxySelector;
        this.proxyAuthenticator = client.proxyAuthenticator;
        this.socketFactory = client.socketFactory;
        this.sslSocketFactory = client.sslSocketFactory;
        this.trustManager = client.trustManager;
        this.connectionSpecs = client.connectionSpecs;
        this.protocols = client.protocols;
        this.hostnameVerifier = client.hostnameVerifier;
        this.certificatePinner = client.certificatePinner;
        this.certificateChainCleaner = client.certificateChainCleaner;
        this.callTimeout = client.callTimeout;
        this.connectTimeout = client.connectTimeout;
        this.readTimeout = client.readTimeout;
        this.writeTimeout = client.writeTimeout;
        this.pingInterval = client.pingInterval;
        this.minWebSocketMessageSize = client.minWebSocketMessageSize;
        this.routeDatabaseOptions = client.routeDatabaseOptions;
    }
}
