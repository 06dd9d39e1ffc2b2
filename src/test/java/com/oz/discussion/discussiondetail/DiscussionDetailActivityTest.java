/*
 * Opens a forum question's detail as user 1 and checks its answers, posting an answer with an
 * image, editing and deleting it, and voting. open taps the matching row in the discussion list
 * and waits until the detail's answers list is filled. answer reads the holder at an adapter
 * position, and menu picks an entry from an answer's popup. Server state is read from the "forum"
 * and "answers" tables, whose JsonObjects the server changes in place.
 */
package com.oz.discussion.discussiondetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.utils.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscussionDetailActivityTest {
    static final String Q1 = "How do I find the range of a projectile launched at 30°?";

    DiscussionDetailActivity detail;

    /** Logs in as Ram, opens Discussion from the drawer and taps the row of that question. */
    private void open(String question) throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_discussion));
        Activity list = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(list.getWindow().getDecorView(), question));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Every attached row showing the question is tapped, and the next started activity is then
        // taken as the detail.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (TestSupport.shows(rows.getChildAt(i), question)) TestSupport.tap(rows.getChildAt(i));
        detail = TestSupport.next(list);
        TestSupport.idleUntil(() -> !detail.answers.isEmpty());
    }

    /**
     * The holder at that adapter position is cast to AnswerHolder; a position not laid out on
     * screen gives null.
     */
    private AnswerHolder answer(int position) {
        TestSupport.shows(detail.getWindow().getDecorView(), "");
        return (AnswerHolder) detail.recycler_view.findViewHolderForAdapterPosition(position);
    }

    private void menu(int position, int item) {
        TestSupport.tap(answer(position).iv_menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never clicked on screen; its click listener is called directly with the
        // item, as a tap would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void showsTheQuestionWithItsAnswersAndCountsTheView() throws Exception {
        // The first forum row is Q1; its views count is read before opening and again afterwards,
        // on the same object.
        JsonObject q1 = TestSupport.server().table("forum").get(0).getAsJsonObject();
        long views = q1.get("views").getAsLong();
        open(Q1);
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), Q1));
        assertEquals("Answered by : Ram Sharma", answer(1).tv_answer_by.getText().toString());
        assertEquals("Note that 30° and 60° give the same range.", answer(2).tv_answer.getText().toString());
        assertEquals("2", answer(1).tv_rating.getText().toString());
        // The menu is hidden on answer 2 because that answer is not user 1's, while answer 1 is,
        // as the voting test shows.
        assertEquals(View.GONE, answer(2).iv_menu.getVisibility());
        // One visit adds exactly 1 to the stored views.
        assertEquals(views + 1, q1.get("views").getAsLong());
    }

    @Test
    public void answersWithAnImageThenEditsAndDeletesTheAnswer() throws Exception {
        open("What is the best way to remember the periodic trends?");
        JsonArray answers = TestSupport.server().table("answers");
        // Posting adds one row to the server's answers table, so the new row sits at index before.
        int before = answers.size();
        TestSupport.tap(detail.iv_post_answer);
        // Posting with no text must not leave a dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TestSupport.tap(detail.findViewById(R.id.iv_select_image));
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The callback is invoked by hand, since the runner does not answer the request; each 0 is
        // PackageManager.PERMISSION_GRANTED, one per requested permission.
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        File photo = new File(detail.getCacheDir(), "table.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        detail.et_answer.setText("Learn them across a period first.");
        TestSupport.tap(detail.iv_post_answer);
        // The answers list of this question goes from 2 entries to 3 once the post succeeds.
        TestSupport.idleUntil(() -> detail.answers.size() == 3);
        assertEquals("Learn them across a period first.", answer(2).tv_answer.getText().toString());
        TestSupport.tap(answer(2).iv_thumbnail);
        ImageViewActivity zoom = TestSupport.next(detail);
        // The viewer opens the file the server stored for the upload.
        assertTrue(zoom.getIntent().getStringExtra("image").contains("/media/upload-"));

        menu(2, R.id.menu_edit);
        // Choosing edit loads the answer's text back into the same input, and the next post tap
        // saves an edit rather than a new answer.
        assertEquals("Learn them across a period first.", detail.et_answer.getText().toString());
        detail.et_answer.setText("Learn them down a group first.");
        TestSupport.tap(detail.iv_post_answer);
        TestSupport.idleUntil(() -> "Learn them down a group first.".equals(answer(2).tv_answer.getText().toString()));
        assertEquals("Learn them down a group first.", answers.get(before).getAsJsonObject().get("text").getAsString());
        // Only the text changed, so the stored image must be kept.
        assertTrue("only the text was edited, so the picture stays", answers.get(before).getAsJsonObject().has("image"));

        menu(2, R.id.menu_delete);
        TestSupport.messageShown();
        // The answer is deleted only after the confirmation dialog's OK.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        TestSupport.idleUntil(() -> detail.answers.size() == 2);
        // Deleting removes the row from the server, so the table size returns to its value from
        // before posting.
        assertEquals(before, answers.size());
        detail.onBackPressed();
        // On back the screen reports the answer count in its result; here it is 1, while the
        // answers list holds 2 entries.
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("answercount", -1));
    }

    @Test
    public void votesOnOthersAnswersButNotOnMine() throws Exception {
        open(Q1);
        // These are the expected ratings after each tap on answer 2, which starts at -1. An upvote
        // gives 0, a downvote then replaces it and gives -2, and a second downvote withdraws the
        // vote and gives -1 again.
        String[] ratings = {"0", "-2", "-1"};
        int[] arrows = {R.id.iv_upvote, R.id.iv_downvote, R.id.iv_downvote};
        for (int i = 0; i < 3; i++) {
            TestSupport.tap(answer(2).itemView.findViewById(arrows[i]));
            // The lambda below needs an effectively final value, so the entry for this pass is
            // copied first.
            String rating = ratings[i];
            TestSupport.idleUntil(() -> rating.equals(answer(2).tv_rating.getText().toString()));
        }
        TestSupport.tap(answer(1).iv_upvote);
        TestSupport.idleUntil(() -> "You cannot rate your own answer".equals(ShadowToast.getTextOfLatestToast()));
        // Rating your own answer shows a toast and leaves the score at 2.
        assertEquals("2", answer(1).tv_rating.getText().toString());
    }
}
