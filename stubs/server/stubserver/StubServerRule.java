// Starts the stand-in server (stubserver.StubServer) once per test JVM, on the fixed ports the app's
// res/raw/gt_config names, and leaves it running for later test classes, its data back at the seed for
// each class: use as a @ClassRule.
package stubserver;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {
    private static StubServer server;

    @Override
    protected void before() throws Throwable {
        if (server != null) server.reset();
        server();
    }

    public static synchronized StubServer server() throws java.io.IOException {
        if (server == null) {
            StubServer s = new StubServer(StubServer.defaultSeed());
            s.start(StubServer.HTTP_PORT, StubServer.MQTT_PORT);
            server = s;
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        }
        return server;
    }

    public Store store() {
        return server.store();
    }
}
