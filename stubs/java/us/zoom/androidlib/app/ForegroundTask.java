// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.app;

/** Work to run once a matching SDK screen is in the foreground. */
public abstract class ForegroundTask {
    public abstract boolean isValidActivity(String className);

    public boolean isOtherProcessSupported() {
        return false;
    }

    public boolean isMultipleInstancesAllowed() {
        return true;
    }

    public abstract void run(ZMActivity activity);
}
