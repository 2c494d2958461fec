// Stand-in for the face-liveness vendor SDK's resource helper (not served): looks resources up by name.
package app.liveness;

import android.content.Context;

public class ResourceHelper {
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
