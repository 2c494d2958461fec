// Stand-in for the app's push server (not reachable here): a Moquette MQTT broker run in-process on
// loopback. Clients sign in with the mqtt_password that /oauth2/token handed out; the server publishes
// each stored message to every member's topic (the user's push_channel_id).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.function.Supplier;

public class PushBroker {
    private final Server server = new Server();

    public void start(int port, Supplier<Store> store) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        // The kit's push client always speaks TLS and trusts only res/raw/client_2016.crt, whose key is in
        // stubs/server/tls/push-broker.p12: the broker serves MQTT over TLS on the port.
        p.setProperty("port", "disabled");
        p.setProperty("ssl_port", String.valueOf(port));
        p.setProperty("jks_path", tlsStore());
        p.setProperty("key_store_type", "pkcs12");
        p.setProperty("key_store_password", "stubserver");
        p.setProperty("key_manager_password", "stubserver");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        server.startServer(new MemoryConfig(p), Collections.emptyList(), null,
                (clientId, username, password) -> password != null
                        && store.get().sessionWithMqttPassword(new String(password, StandardCharsets.UTF_8)),
                null);
    }

    private static String tlsStore() {
        java.io.File f = new java.io.File("stubs/server/tls/push-broker.p12");
        return f.getAbsolutePath();
    }

    public void stop() {
        server.stopServer();
    }

    /** The push payload the kit's handlers read: {"type": ..., "data": {...}}. */
    public void publish(String topic, String type, JSONObject data) {
        JSONObject payload = new JSONObject();
        payload.put("type", type);
        payload.put("data", data);
        MqttPublishMessage msg = MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_MOST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload.toJSONString(), StandardCharsets.UTF_8))
                .build();
        server.internalPublish(msg, "stubserver");
    }
}
