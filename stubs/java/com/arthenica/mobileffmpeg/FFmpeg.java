// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica.mobileffmpeg: not served; FFmpeg is native code no JVM
// can load). A command can not run here: execute() returns a failure code and says why in Config's output.
package com.arthenica.mobileffmpeg;

public class FFmpeg {
    public static int execute(String[] arguments) {
        Config.setLastCommandOutput("ffmpeg is not available: " + String.join(" ", arguments));
        return Config.RETURN_CODE_UNAVAILABLE;
    }
}
