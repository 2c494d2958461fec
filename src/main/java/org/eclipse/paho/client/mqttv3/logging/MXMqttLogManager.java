/*
 * Holds one lazily created process-wide manager whose log printer other code can set and read
 * back; the printer is null until setLogPrintln is called.
 */
package org.eclipse.paho.client.mqttv3.logging;

public class MXMqttLogManager {
    private IMXMqttLogPrintln logPrintln;
    private static MXMqttLogManager instance;

    static Class mxMqttLogManagerClass;

    public static MXMqttLogManager getInstance() {
        if (instance == null) {
            Class clazz = mxMqttLogManagerClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("org.eclipse.paho.client.mqttv3.logging.MXMqttLogManager");
                } catch (final ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                mxMqttLogManagerClass = clazz;
            }
            // The lock is the class object cached in mxMqttLogManagerClass, and the second null
            // check keeps racing threads from creating two instances.
            synchronized (clazz) {
                if (instance == null) {
                    instance = new MXMqttLogManager();
                }
            }
        }
        return instance;
    }

    public void setLogPrintln(IMXMqttLogPrintln logPrintln) {
        this.logPrintln = logPrintln;
    }

    public IMXMqttLogPrintln getLogPrintln() {
        return logPrintln;
    }
}
