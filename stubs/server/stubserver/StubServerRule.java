// Starts the stand-in server (stubserver.StubServer) once per test JVM, on the fixed ports the app's
// res/raw/gt_config names, and leaves it running for later test classes, its data back at the seed for
// each class: use as a @ClassRule.
package stubserver;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {
    /** A java.lang type, seen alike by every Robolectric sandbox: stops whichever sandbox's server runs. */
    private static final String RUNNING = "stubserver.running";

    private static StubServer server;
    private static Runnable stop;

    @Override
    protected void before() throws Throwable {
        if (server != null && System.getProperties().get(RUNNING) == stop) server.reset();
        server();
    }

    /**
     * A test class with its own sandbox (another @Config) loads this class again; the ports are fixed, so
     * the server another sandbox started is stopped before this one starts.
     */
    public static synchronized StubServer server() throws java.io.IOException {
        Object running = System.getProperties().get(RUNNING);
        if (server == null || running != stop) {
            if (running instanceof Runnable) ((Runnable) running).run();
            StubServer s = new StubServer(StubServer.defaultSeed());
            s.start(StubServer.HTTP_PORT, StubServer.MQTT_PORT);
            server = s;
            stop = s::stop;
            System.getProperties().put(RUNNING, stop);
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        }
        return server;
    }

    public Store store() {
        return server.store();
    }
}
