package com.welbefen.kit.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.arouterlib.Arouter;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServerRule;

/** Alice browses company, departments and people and opens bob; she switches her post. */
@RunWith(RobolectricTestRunner.class)
public class GenertecContactActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();


    @Before
    public void setUp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        // The host app starts the router; the screen injects its route arguments through it.
        Arouter.init(app, false);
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

    /** KitTestSupport.await with the main looper's clock moving too: the company rows are drawn 800 ms after the answer. */
    private static boolean awaitTimed(BooleanSupplier condition) throws InterruptedException {
        return KitTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lays the list out and taps the row at position; returns the screen that tap starts. */
    private static Intent tapRow(Activity a, RecyclerView list, int position) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // a second apart, as a person taps: the screens ignore a tap that follows the last one too closely
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        KitTestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void opensCompanyThenDepartmentThenPerson() throws InterruptedException {
        GenertecContactActivity home = Robolectric.buildActivity(GenertecContactActivity.class).setup().get();
        ViewGroup companies = home.findViewById(R.id.genertec_company_contact_list);
        assertTrue(awaitTimed(() -> companies.getChildCount() == 1));
        assertEquals("Head Office", ((TextView) companies.getChildAt(0).findViewById(R.id.company_name_view)).getText().toString());
        companies.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CompanyInfoActivity.class.getName(), next.getComponent().getClassName());

        CompanyInfoActivity company = Robolectric.buildActivity(CompanyInfoActivity.class, next).setup().get();
        RecyclerView departments = company.findViewById(R.id.company_child_list);
        assertTrue(KitTestSupport.await(() -> departments.getAdapter().getItemCount() == 2));
        next = tapRow(company, departments, 0);
        assertEquals(DepartmentInfoActivity.class.getName(), next.getComponent().getClassName());

        DepartmentInfoActivity department = Robolectric.buildActivity(DepartmentInfoActivity.class, next).setup().get();
        RecyclerView people = department.findViewById(R.id.contact_person_list);
        assertTrue(KitTestSupport.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2));
        next = tapRow(department, people, 1);
        assertEquals(PersonDetailActivity.class.getName(), next.getComponent().getClassName());
        ContactPeople bob = (ContactPeople) next.getSerializableExtra("people");
        assertEquals("Bob Li/bob/Engineer/13800000002", bob.getPerson_name() + "/" + bob.getLogin_name() + "/" + bob.getTitle() + "/" + bob.getCellvoice1());
    }

    @Test
    public void searchFindsCarolAndOpensHerDetails() throws InterruptedException {
        // As GenertecContactSearchActivity.searchContact starts it, from the top of the company
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GenertecContactSearchActivity.class);
        GenertecContactSearchActivity a = Robolectric.buildActivity(GenertecContactSearchActivity.class, intent).setup().get();
        RecyclerView results = a.findViewById(R.id.search_result_list);
        ((EditText) a.findViewById(R.id.search_input_view)).setText("carol");
        assertTrue(KitTestSupport.await(() -> results.getAdapter().getItemCount() == 1));
        Intent next = tapRow(a, results, 0);
        assertEquals(PersonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("carol", ((ContactPeople) next.getSerializableExtra("people")).getLogin_name());
        assertEquals("Carol Zhang", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.person_name_view)).getText().toString());

        // no one by that name: the no-result tip
        ((EditText) a.findViewById(R.id.search_input_view)).setText("zed");
        assertTrue(KitTestSupport.await(() -> a.findViewById(R.id.search_no_result_layout).getVisibility() == android.view.View.VISIBLE));
    }

    @Test
    public void theHeadersPostPopUpSwitchesAliceToHerSecondPost() throws InterruptedException {
        GenertecContactActivity home = Robolectric.buildActivity(GenertecContactActivity.class).setup().get();
        TextView post = home.findViewById(R.id.main_position);
        assertTrue(KitTestSupport.await(() -> "主岗".equals(post.getText().toString())));
        KitTestSupport.tapShown(home, R.id.main_position);
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        ViewGroup rows = pop.getContentView().findViewById(R.id.all_position_scroll_layout);
        assertEquals(2, rows.getChildCount());
        TextView second = rows.getChildAt(1).findViewById(R.id.position_type);
        assertEquals("兼岗", second.getText().toString());
        assertEquals("Sales Sales Advisor", ((TextView) rows.getChildAt(1).findViewById(R.id.position_department_and_title)).getText().toString());
        rows.getChildAt(1).performClick();
        assertTrue(KitTestSupport.await(() -> SERVER.store().userByLoginOrPhone("alice").getIntValue("currentDeptId") == 12));
        assertTrue(KitTestSupport.await(() -> "兼岗".equals(post.getText().toString())));
    }

    @Test
    public void refreshingTheCompanyListShowsEachCompanyOnce() throws InterruptedException {
        GenertecContactActivity home = Robolectric.buildActivity(GenertecContactActivity.class).setup().get();
        ViewGroup companies = home.findViewById(R.id.genertec_company_contact_list);
        assertTrue(awaitTimed(() -> companies.getChildCount() == 1));
        android.view.View first = companies.getChildAt(0);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.welbefen.kit.ui.contacts.fragment.GenertecCompanyFragment) ((com.welbefen.kit.ui.contacts.fragment.GenertecCompanyFragment) f).refresh();
        }
        assertTrue(awaitTimed(() -> companies.getChildCount() > 1 || companies.getChildAt(0) != first)); // the answer drawn
        assertEquals(1, companies.getChildCount());
    }
}
