/*
 * Receives log text, alone or with an accompanying throwable.
 */
package org.eclipse.paho.client.mqttv3.logging;

public interface IMXMqttLogPrintln {
    void log(String message);
    void log(String message,Throwable throwable);
}
