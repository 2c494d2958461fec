package com.welbefen.kit.internal.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.library.net.utils.TokenKey;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerRule;

/** Alice sees her profile (name, company, department, position) and sets her work state. */
@RunWith(RobolectricTestRunner.class)
public class CurrentUserProfileActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();


    @Before
    public void setUp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        // As the host app does: the gateway calls take the token the kit's sign-in broadcasts.
        // the app holds its own signature permission, which the broadcast requires
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        // A previous test class's request still under way (one sent without a token) may answer 401 and
        // sign the kit out while this class signs in: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void showsProfileAndKeepsChosenWorkState() throws InterruptedException {
        CurrentUserProfileActivity a = Robolectric.buildActivity(CurrentUserProfileActivity.class).setup().get();
        assertEquals("Alice Wang", ((TextView) a.findViewById(R.id.current_user_name)).getText().toString());
        TextView company = a.findViewById(R.id.mx_tv_company_name);
        assertTrue(KitTestSupport.await(() -> "Example Works".equals(company.getText().toString())));
        assertEquals("Engineering   Engineer", ((TextView) a.findViewById(R.id.mx_tv_dept_name)).getText().toString());

        // The work-state picker: rows in the order work, meeting, business trip, leave, busy, none.
        // alice has no state yet: the row shows its "set" label, which she taps
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View label = ((android.view.ViewGroup) a.findViewById(R.id.layout_no_work_state)).getChildAt(0);
        assertTrue(label.isShown() && label.getWidth() > 0 && label.getHeight() > 0 && ((TextView) label).length() > 0);
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        label.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView state = a.findViewById(R.id.tv_work_state);
        String meeting = a.getString(R.string.personal_workstate_meeting) + " > ";
        assertTrue(KitTestSupport.await(() -> meeting.equals(state.getText().toString())));
        assertEquals("13", SERVER.store().userByLoginOrPhone("alice").getString("workState"));
    }

    @Test
    public void scrollingBackToTheTopClearsTheTitleBarAgain() {
        CurrentUserProfileActivity a = Robolectric.buildActivity(CurrentUserProfileActivity.class).setup().get();
        // a phone held sideways: the page is taller than the screen
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 600);
        ObservableScrollView page = a.findViewById(R.id.scroll_view);
        View bar = a.findViewById(R.id.current_user_profile_title);
        ImageView back = a.findViewById(R.id.mx_header_back);
        page.scrollTo(0, 200);
        assertTrue(page.getScrollY() > 0);
        assertEquals(Color.WHITE, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(R.drawable.mx_black_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        // back at the top, the bar is clear again with its white arrow
        page.scrollTo(0, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(R.drawable.mx_white_back, shadowOf(back.getDrawable()).getCreatedFromResId());
    }
}
