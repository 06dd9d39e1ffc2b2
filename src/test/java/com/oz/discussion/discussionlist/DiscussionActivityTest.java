/*
 * Checks the discussion list as user 1: its order, the ad row, sorting and filtering from bottom
 * sheets, and editing and deleting one's own question from a row menu. Question rows are told
 * apart from other holders by their DiscussionView type, and shown lists their texts top to
 * bottom, so sort and filter results are compared as ordered lists. choose opens a sheet, clicks
 * the entry with a given title in its GridView and waits for the reload to end.
 */
package com.oz.discussion.discussionlist;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oz.TestSupport;
import com.oz.discussion.EditDiscussionActivity;
import com.oz.home.views.ImageAdView;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscussionActivityTest {
    static final String Q1 = "How do I find the range of a projectile launched at 30°?",
            Q2 = "Is integration by parts in the IOE syllabus?", Q3 = "What is the best way to remember the periodic trends?";

    DiscussionActivity list;

    private void open() throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_discussion));
        list = TestSupport.next(home);
        // Waits both for the refresh to end and for at least one question row, so the first checks
        // never see an empty or half-loaded list.
        TestSupport.idleUntil(() -> !list.swipe_reload.isRefreshing() && !shown().isEmpty());
    }

    /** The question rows shown, top to bottom. */
    private List<DiscussionView> rows() {
        // The result is ignored; the rows are read right after this call.
        TestSupport.shows(list.getWindow().getDecorView(), "");
        List<DiscussionView> rows = new ArrayList<>();
        for (int i = 0; i < list.recycler_view.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.recycler_view.getChildViewHolder(list.recycler_view.getChildAt(i));
            // Only question rows are kept, so the ad and any other row types are skipped.
            if (row instanceof DiscussionView) rows.add((DiscussionView) row);
        }
        return rows;
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (DiscussionView row : rows()) texts.add(row.tv_question.getText().toString());
        return texts;
    }

    /** Taps a button that opens a bottom sheet, picks the entry with that title and waits for the list to reload. */
    private List<String> choose(int button, String title) throws Exception {
        TestSupport.tap(list.findViewById(button));
        // The sheet's entries are found in the first GridView of the latest dialog's window.
        GridView grid = grid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Every entry whose title equals the given title is clicked, and entries that are not
        // MenuItems are skipped.
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (grid.getAdapter().getItem(i) instanceof MenuItem && title.equals(((MenuItem) grid.getAdapter().getItem(i)).getTitle().toString()))
                grid.performItemClick(grid, i, grid.getAdapter().getItemId(i));
        TestSupport.idleUntil(() -> !list.swipe_reload.isRefreshing());
        return shown();
    }

    /**
     * Depth-first search that returns the first GridView in the tree, or null; a child holding one
     * is searched a second time to return it.
     */
    private static GridView grid(View v) {
        if (v instanceof GridView) return (GridView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (grid(((ViewGroup) v).getChildAt(i)) != null) return grid(((ViewGroup) v).getChildAt(i));
        return null;
    }

    /**
     * Pairs a text with its row by index, so the text must be shown; otherwise indexOf gives -1
     * and get throws.
     */
    private DiscussionView row(String text) {
        return rows().get(shown().indexOf(text));
    }

    private void menu(String text, int item) {
        TestSupport.tap(row(text).iv_menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is invoked directly with the menu item instead of clicking the popup on
        // screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void listsTheForumNewestFirstThenSortsAndFilters() throws Exception {
        open();
        // The list shows the newest question first: Q3, then Q2, then Q1.
        assertEquals(Arrays.asList(Q3, Q2, Q1), shown());
        // Adapter position 2 holds an image ad between Q2 and Q1, and shown skips it.
        assertTrue(list.recycler_view.findViewHolderForAdapterPosition(2) instanceof ImageAdView);
        assertEquals(Arrays.asList(Q1, Q2, Q3), choose(R.id.iv_sorting, "Views"));
        // The filters show, in turn, only user 1's own question, user 1's bookmark, and the
        // Physics subject.
        assertEquals(Arrays.asList(Q3), choose(R.id.iv_filter, "My questions"));
        assertEquals(Arrays.asList(Q2), choose(R.id.iv_filter, "Bookmarks"));
        assertEquals(Arrays.asList(Q1), choose(R.id.iv_filter, "Physics"));
        // All questions come back in the Views order chosen earlier, so the sort outlives the
        // filter changes.
        assertEquals(Arrays.asList(Q1, Q2, Q3), choose(R.id.iv_filter, "All questions"));
    }

    @Test
    public void editsAndDeletesMyQuestionFromItsRow() throws Exception {
        // Gson's JsonParser is lenient, so unquoted keys and single quotes parse. The row belongs
        // to user 1, which gives it a menu.
        JsonObject mine = new JsonParser().parse("{id:900,user:1,subject:2,text:'Mine to change',views:0}").getAsJsonObject();
        // Stamped with the current time so that it is the newest question in the list.
        mine.addProperty("at", System.currentTimeMillis());
        TestSupport.server().table("forum").add(mine);
        open();
        // Q2 is not user 1's question, so its row has no menu.
        assertEquals(View.GONE, row(Q2).iv_menu.getVisibility());

        menu("Mine to change", R.id.menu_edit);
        EditDiscussionActivity edit = TestSupport.next(list);
        EditText text = edit.findViewById(R.id.et_question);
        assertEquals("Mine to change", text.getText().toString());
        text.setText("");
        TestSupport.tap(edit.findViewById(R.id.btn_post));
        // An empty edit is refused with a toast, and the screen stays open.
        assertEquals("Question cannot be empty", ShadowToast.getTextOfLatestToast());
        text.setText("Mine, changed");
        TestSupport.tap(edit.findViewById(R.id.btn_post));
        TestSupport.idleUntil(edit::isFinishing);
        // The server changes the same JsonObject added above, so the edit is read straight from
        // it.
        assertEquals("Mine, changed", mine.get("text").getAsString());
        // The edit screen's result is passed to the list here, and the list must then show the new
        // text.
        shadowOf(list).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(TestSupport.shows(list.getWindow().getDecorView(), "Mine, changed"));

        menu("Mine, changed", R.id.menu_delete);
        TestSupport.messageShown();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        TestSupport.idleUntil(() -> !shown().contains("Mine, changed"));
        // The object itself is gone from the server table, not just hidden from the list.
        assertFalse(TestSupport.server().table("forum").contains(mine));
    }
}
