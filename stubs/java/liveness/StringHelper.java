// Stand-in for the face-liveness vendor SDK's string helper (not served).
package liveness;

public class StringHelper {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
