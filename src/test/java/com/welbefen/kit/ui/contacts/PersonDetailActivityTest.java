package com.welbefen.kit.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.contact.LargeAvatarActivity;
import com.welbefen.kit.internal.core.MXContext;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;

import stubserver.StubServerRule;

/** Alice sees bob's details and makes him a favourite; she looks at avatars and changes her own. */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        // A previous test class's request still under way may answer 401 and sign the kit out: let it end first.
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

    /** Taps a shown label as a user does: the touch lands on the row that holds it. */
    private static void tapShown(Activity a, int id) {
        layOut(a);
        View label = a.findViewById(id);
        assertTrue("not shown: " + label.isShown() + " " + label.getWidth() + "x" + label.getHeight(), label.isShown() && label.getWidth() > 0 && label.getHeight() > 0 && ((TextView) label).length() > 0);
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        label.performClick();
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsBobsDetailsAndMakesHimAFavourite() throws InterruptedException {
        // As the department list opens a person (PersonDetailActivity.showPersonDetail).
        ContactPeople bob = new ContactPeople(IContact.ContactType.PEOPLE);
        bob.setLogin_name("bob");
        bob.setDept_code("D11");
        Intent intent = new Intent(app, PersonDetailActivity.class).putExtra("people", bob);
        PersonDetailActivity a = Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
        assertTrue(KitTestSupport.await(() -> {
            layOut(a);
            return "Bob Li".equals(text(a, R.id.person_name_view));
        }));
        assertEquals("Engineer", text(a, R.id.person_detail_work_location));
        assertEquals("bob@example.com", text(a, R.id.person_detail_mail));
        assertEquals("13800000002", text(a, R.id.person_detail_phone));
        // company, then the department path, the title after the last one
        LinearLayout path = a.findViewById(R.id.person_dept_title_layout);
        assertEquals(3, path.getChildCount());
        assertEquals("Example Works", ((TextView) path.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("Engineering Engineer", ((TextView) path.getChildAt(2).findViewById(R.id.text)).getText().toString());

        // the star: on the server, then in the device's favourites
        assertEquals(app.getString(R.string.person_detail_un_fav_tip), text(a, R.id.person_add_text));
        tapShown(a, R.id.person_add_text);
        assertTrue(KitTestSupport.await(() -> DBStoreHelper.getInstance(app).checkPersonalConact(101, 102)));
        assertEquals(Collections.singletonList(102), SERVER.store().userById(101).getJSONArray("subscriptions"));
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.person_detail_fav_tip).equals(text(a, R.id.person_add_text))));
        // tapped again: off the server and the device
        tapShown(a, R.id.person_add_text);
        assertTrue(KitTestSupport.await(() -> !DBStoreHelper.getInstance(app).checkPersonalConact(101, 102)));
        assertEquals(new JSONArray(), SERVER.store().userById(101).getJSONArray("subscriptions"));
    }

    @Test
    public void starOnAnEarlierScreenAfterOpeningAnotherPerson() throws InterruptedException {
        // bob's details, then carol's opened over them; she goes back to bob's and stars him
        ContactPeople bob = new ContactPeople(IContact.ContactType.PEOPLE);
        bob.setLogin_name("bob");
        PersonDetailActivity bobs = Robolectric.buildActivity(PersonDetailActivity.class,
                new Intent(app, PersonDetailActivity.class).putExtra("people", bob)).setup().get();
        assertTrue(KitTestSupport.await(() -> {
            layOut(bobs);
            return "Bob Li".equals(text(bobs, R.id.person_name_view));
        }));
        ContactPeople carol = new ContactPeople(IContact.ContactType.PEOPLE);
        carol.setLogin_name("carol");
        PersonDetailActivity carols = Robolectric.buildActivity(PersonDetailActivity.class,
                new Intent(app, PersonDetailActivity.class).putExtra("people", carol)).setup().get();
        assertTrue(KitTestSupport.await(() -> {
            layOut(carols);
            return "Carol Zhang".equals(text(carols, R.id.person_name_view));
        }));

        tapShown(bobs, R.id.person_add_text);
        assertTrue(KitTestSupport.await(() -> DBStoreHelper.getInstance(app).checkPersonalConact(101, 102)));
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.person_detail_fav_tip).equals(text(bobs, R.id.person_add_text))));
        tapShown(bobs, R.id.person_add_text);
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.person_detail_un_fav_tip).equals(text(bobs, R.id.person_add_text))));
    }

    /**
     * Robolectric's legacy graphics can't decode a file:// picture for an ImageView (its ImageDecoder has no
     * decoder for the file): the screen's preview of the cropped picture shows nothing.
     */
    @Implements(ImageView.class)
    public static class NoFilePreviewImageView extends ShadowView {
        @Implementation
        protected void setImageURI(Uri uri) {
        }
    }

    @Test
    @Config(shadows = NoFilePreviewImageView.class)
    public void changesOwnAvatarButNotSomeoneElses() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // bob's avatar, as ContactDetailActivity opens it: no edit button
        Intent bobs = new Intent(app, LargeAvatarActivity.class).putExtra("small_avatar", "/avatars/bob.png")
                .putExtra("large_avatar", "/avatars/bob.png").putExtra("person_id", 102).putExtra("avatar_revisable", true);
        LargeAvatarActivity other = Robolectric.buildActivity(LargeAvatarActivity.class, bobs).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.title_right_more).getVisibility());

        // her own, as ContactDetailMeActivity opens it: she picks a picture from the album and crops it
        Intent mine = new Intent(bobs).putExtra("person_id", 101).putExtra("small_avatar", "/avatars/alice.png");
        ActivityController<LargeAvatarActivity> c = Robolectric.buildActivity(LargeAvatarActivity.class, mine).setup();
        LargeAvatarActivity a = c.get();
        View edit = a.findViewById(R.id.title_right_more);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_album).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        File picture = new File(app.getCacheDir(), "picked.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("single_path", picture.getAbsolutePath()));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // the crop screen writes the square picture where the screen asked
        java.nio.file.Files.copy(picture.toPath(), new File(MXContext.getInstance().getConversationPicPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(KitTestSupport.await(a::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String url = SERVER.store().userById(101).getString("avatarUrl");
        assertTrue(url, url.startsWith("/photos/alice-"));
        assertEquals(url, shadowOf(a).getResultIntent().getStringExtra("avatar_url"));
    }
}

