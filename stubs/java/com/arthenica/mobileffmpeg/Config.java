// Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg: not served, and FFmpeg is native code):
// keeps the output of the last command run through the FFmpeg stand-in.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_UNAVAILABLE = 1;

    private static volatile String lastCommandOutput = "";

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
