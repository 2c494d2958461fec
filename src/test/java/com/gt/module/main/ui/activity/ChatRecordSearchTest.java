package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * Issue 27: alice searches from the messages tab for "Welcome"; the Engineering chat's two matches open as its
 * record list, which shows them.
 */
public class ChatRecordSearchTest extends MainScreenTestBase {

    /** The shown image of the given drawable. */
    private static ImageView image(View v, int drawable) {
        if (!v.isShown()) return null;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) v).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText field(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void findsAMessageByACapitalisedWord() throws Exception {
        SERVER.store().addMessage(502, 102, "Welcome aboard, Alice", "text_message");
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "即时通");
        settle();
        LeafTestSupport.shownTexts(screen);
        ImageView search = image(screen, android.R.drawable.ic_menu_search);
        assertTrue("no search icon", search != null && search.getWidth() > 0);
        KitTestSupport.resetThrottles();
        search.performClick();
        Activity searching = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View page = searching.getWindow().getDecorView();
        EditText box = field(page);
        box.setText("Welcome");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        tapShown(page, "Engineering");
        Activity records = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View found = records.getWindow().getDecorView();
        // the chat's matches, newest first: "welcome" (the key lower-cased) finds the capitalised word
        assertTrue(LeafTestSupport.shownTexts(found).toString(), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(found);
            return shown(found, "Welcome aboard, Alice") != null;
        }));
    }
}
