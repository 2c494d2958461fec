package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.view.BaseContactView;
import com.welbefen.kit.internal.core.service.ContactService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The local contact search finds a person kept in the user's personal contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchActivityTest {

    private static final int ACCOUNT = 5;
    private static final int IDENTITY = 77;

    @Before
    public void setUp() {
        Application app = KitTestSupport.setUp();

        UserIdentity identity = new UserIdentity();
        identity.setId(IDENTITY);
        UserAccount user = new UserAccount();
        user.setAccount_id(ACCOUNT);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        ClientSettings settings = new ClientSettings();
        settings.setFriends_system(true);
        MXCacheManager.getInstance().setClientSettings(settings, ACCOUNT);

        ContactPeople person = new ContactPeople(IContact.ContactType.PEOPLE);
        person.setPerson_id(901);
        person.setPerson_name("Wang Lei");
        person.setMobile_number("13800001111");
        new ContactService().addPersonalContact(app, IDENTITY, Collections.singletonList(person));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void typedNameListsStoredPersonalContact() {
        // As MXContactsActivity's search bar opens it: needSearch params, the current department.
        ContactsParams params = new ContactsParams.Builder().setNeedSearch(true).setMode(100)
                .setPersonInfo(201).setStartDeptID(-1).build(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSearchActivity.class)
                .putExtra("mxkit_contact_params", params)
                .putExtra(ContactSearchActivity.PARENT_DEPT_ID, 0);
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_input)).setText("Wang");
        ShadowLooper.idleMainLooper();

        ListView list = activity.findViewById(R.id.mx_contact_list);
        ListAdapter adapter = list.getAdapter();
        List<String> found = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof ContactPeople) {
                found.add(((ContactPeople) item).getPerson_name() + "/" + ((ContactPeople) item).getMobile_number());
            }
        }
        assertEquals(Collections.singletonList("Wang Lei/13800001111"), found);
    }

    @Test
    public void tappedResultOpensThatPerson() {
        ContactsParams params = new ContactsParams.Builder().setNeedSearch(true).setMode(100)
                .setPersonInfo(201).setStartDeptID(-1).build(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSearchActivity.class)
                .putExtra("mxkit_contact_params", params)
                .putExtra(ContactSearchActivity.PARENT_DEPT_ID, 0);
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_input)).setText("Wang");
        ShadowLooper.idleMainLooper();

        // the list sits under its pull header: the row shown for Wang Lei is tapped
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ListView list = activity.findViewById(R.id.mx_contact_list);
        int position = list.getHeaderViewsCount();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue(row.isShown() && row.getHeight() > 0);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(901, opened.getIntExtra("personId", 0));
    }

    /** The multi-choice search (a group's members being picked) opens with its empty selection strip. */
    @Test
    public void multiChoiceSearchOpens() {
        ContactsParams params = new ContactsParams.Builder().setNeedSearch(true).setMode(101)
                .setPersonInfo(201).setStartDeptID(-1).build(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSearchActivity.class)
                .putExtra("mxkit_contact_params", params)
                .putExtra(ContactSearchActivity.PARENT_DEPT_ID, 0);
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.search_input).isShown());
    }

    /** A person chosen (single choice) while the keyboard is up comes back once the keyboard has gone. */
    @Test
    public void choiceWithKeyboardUpReturnsOnceItCloses() throws ReflectiveOperationException {
        ContactsParams params = new ContactsParams.Builder().setNeedSearch(true).setMode(102)
                .setPersonInfo(201).setStartDeptID(-1).build(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSearchActivity.class)
                .putExtra("mxkit_contact_params", params)
                .putExtra(ContactSearchActivity.PARENT_DEPT_ID, 0);
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Rect shown = new Rect();
        root.getWindowVisibleDisplayFrame(shown);
        layOut(root, shown.bottom + WBSysUtils.getNavigationBarHeight(activity) + 600); // the keyboard up

        // what the list sends for the chosen person
        Field listener = BaseContactView.class.getDeclaredField("stateChangeListener");
        listener.setAccessible(true);
        ((BaseContactView.ContactViewStateChangeListener) listener.get(((ViewGroup) activity.findViewById(
                R.id.mx_contact_search_content)).getChildAt(0))).selectConfirm(new ContactsResult());
        root.getViewTreeObserver().dispatchOnGlobalLayout(); // a pass while it is still closing
        assertFalse(activity.isFinishing());

        layOut(root, shown.bottom + WBSysUtils.getNavigationBarHeight(activity)); // the keyboard gone
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(activity.isFinishing());
        assertNotNull(shadowOf(activity).getResultIntent().getSerializableExtra("result_for_choice"));
    }

    private static void layOut(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }
}
