package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.MainRequestManager;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.ui.contacts.PersonDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Screens opened by route: the main screen from the kit's person details, the new address book. */
public class MainRoutesTest extends MainScreenTestBase {

    @Test
    public void theKitsPersonDetailsCloseToTheMainScreen() throws Exception {
        Application app = ClientTestSupport.start();
        LeafTestSupport.signIn(app, "alice", "alice123");
        ContactPeople bob = new ContactPeople(IContact.ContactType.PEOPLE);
        bob.setLogin_name("bob");
        bob.setDept_code("D11");
        PersonDetailActivity details = Robolectric.buildActivity(PersonDetailActivity.class,
                new Intent(app, PersonDetailActivity.class).putExtra("people", bob)).setup().get();
        // its close button goes to the main screen by route
        details.findViewById(com.welbefen.kit.R.id.title_right_delete).performClick();
        GTMainActivity main = LeafTestSupport.startedActivity(app, GTMainActivity.class);
        assertEquals(6, tabs(main).getChildCount());
    }

    @Test
    public void theNewAddressBookScreenListsTheCompany() throws Exception {
        Application app = ClientTestSupport.start();
        LeafTestSupport.signIn(app, "alice", "alice123");
        MainRequestManager requests = MainRequestManager.getInstance();
        for (String uri : new String[]{requests.getConfigApiUri(), "API_CODE_1600849476534174200", requests.getMsgCountApiUrl(), "/fs/home/auth"}) {
            requests.putRequest(uri, new MutableLiveData<>());
        }
        // as the workbench's address book app opens it
        ARouter.getInstance().build("/addressbook/new_main").withBoolean("is_app", true).navigation();
        AddressBookActivity screen = LeafTestSupport.startedActivity(app, AddressBookActivity.class);
        View shown = screen.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(shown).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(shown).contains("Head Office")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contact_titile).getVisibility());
    }
}
