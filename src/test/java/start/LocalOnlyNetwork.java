/*
 * Installs itself as the JVM-wide default ProxySelector, so every URL connection made by the test
 * or the app asks it for a route first. Loopback hosts get no proxy and connect as usual. Every
 * other host, including a URI with no host at all, is sent to an HTTP proxy on a closed loopback
 * port, so the connection is refused at once and never waits on the real network.
 */
package start;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * Keeps a test's HTTP on this machine. Code under test that names outside hosts (the avatar URL the
 * app treats as "no avatar yet", the map SDK's POI search and its sign-in) would otherwise try to
 * reach them; each such connection goes to a closed loopback port instead and fails at once, as
 * it would offline. Loopback URLs (the backend stand-in) go out directly.
 */
public final class LocalOnlyNetwork extends ProxySelector {
    /**
     * The port given here has nothing listening on it, so every connection routed through this
     * proxy is refused straight away.
     */
    private static final Proxy NOWHERE = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));

    private LocalOnlyNetwork() {
    }

    public static void install() {
        // install is idempotent: it replaces the default only when it is not already one of these,
        // so repeated calls from each driver and test keep a single instance.
        if (!(ProxySelector.getDefault() instanceof LocalOnlyNetwork)) {
            ProxySelector.setDefault(new LocalOnlyNetwork());
        }
    }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        // URI.getHost gives an IPv6 literal in brackets, so both the bracketed and the bare ::1
        // forms are accepted. Any 127.x.x.x address counts as local.
        boolean local = host != null && (host.startsWith("127.") || host.equals("localhost") || host.equals("[::1]") || host.equals("::1"));
        return List.of(local ? Proxy.NO_PROXY : NOWHERE);
    }

    /**
     * Nothing is recorded on failure. The refused connection already surfaces as an IOException to
     * the code that opened it.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
