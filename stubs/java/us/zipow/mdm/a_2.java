// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package us.zipow.mdm;

import com.zipow.videobox.util.ZMPolicyDataHelper;

/** Device policy: whether the meeting link is copied when a meeting starts (policy 253). */
public class a_2 {
    public static boolean a() {
        ZMPolicyDataHelper.BooleanQueryResult r = ZMPolicyDataHelper.a().a(253);
        return r.isSuccess() && r.getResult();
    }
}
