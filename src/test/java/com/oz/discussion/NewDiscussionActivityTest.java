/*
 * Tests posting a new discussion question from the discussion list. One test posts with a subject
 * and a picked image, then checks the server's forum row and the list. The other deletes a camera
 * photo's entry before the camera returns and checks that the post goes out without an image.
 * pictureFrom grants the permissions a picture button asks for and returns the intent it started,
 * so the test can hand back a result by hand.
 */
package com.oz.discussion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewDiscussionActivityTest {

    @Test
    public void postsAQuestionWithSubjectAndImageAndAddsItToTheList() throws Exception {
        Activity list = discussions();
        TestSupport.tap(list.findViewById(R.id.btn_new_post));
        NewDiscussionActivity post = TestSupport.next(list);

        TestSupport.tap(post.findViewById(R.id.btn_post));
        // Tapping post with no text is refused with a toast, and the screen stays open.
        assertEquals("Please don't leave your post empty.", ShadowToast.getTextOfLatestToast());

        ((Spinner) post.findViewById(R.id.spinner_subject)).setSelection(2);
        ((EditText) post.findViewById(R.id.et_question)).setText("Which acids are strong?");
        // Returns the picker intent, so receiveResult below can answer that same request.
        Intent picker = pictureFrom(post, R.id.iv_select_image);
        File photo = new File(post.getCacheDir(), "acids.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 8x8 PNG, so the chosen path points to a readable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        TestSupport.tap(post.findViewById(R.id.btn_post));
        // Posting finishes the screen, so this wait covers the upload.
        TestSupport.idleUntil(post::isFinishing);

        JsonObject saved = null;
        // Finds the new row by its text; if no row matches, saved stays null.
        for (JsonElement q : TestSupport.server().table("forum"))
            if ("Which acids are strong?".equals(q.getAsJsonObject().get("text").getAsString())) saved = q.getAsJsonObject();
        // The row is taken out of the shared forum table after it is found; the checks below use
        // the copy held in saved.
        TestSupport.server().table("forum").remove(saved);
        // Spinner position 2 comes back as subject "2".
        assertEquals("2", saved.get("subject").getAsString());
        assertTrue(saved.get("image").getAsString().startsWith("media/"));
        // The list does not get the post screen's result on its own here; it is handed over with
        // the post's intent as the request.
        shadowOf(list).receiveResult(post.getIntent(), Activity.RESULT_OK, shadowOf(post).getResultIntent());
        assertTrue(TestSupport.shows(list.getWindow().getDecorView(), "Which acids are strong?"));
    }

    /** A camera photo whose entry is gone by the time the camera returns is refused, and the post goes without it. */
    @Test
    public void aCameraPhotoThatCannotBeReadIsLeftOutOfThePost() throws Exception {
        Activity list = discussions();
        TestSupport.tap(list.findViewById(R.id.btn_new_post));
        NewDiscussionActivity post = TestSupport.next(list);

        ((EditText) post.findViewById(R.id.et_question)).setText("Is a camera photo needed?");
        Intent camera = pictureFrom(post, R.id.iv_select_camera);
        // Deletes the camera's output entry before the result arrives, so the photo cannot be
        // read.
        post.getContentResolver().delete(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), null, null);
        shadowOf(post).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("Cannot upload this image", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(post.findViewById(R.id.btn_post));
        TestSupport.idleUntil(post::isFinishing);

        // The new post is taken to be the last row of the forum table.
        JsonElement saved = TestSupport.server().table("forum").get(TestSupport.server().table("forum").size() - 1);
        assertEquals("Is a camera photo needed?", saved.getAsJsonObject().get("text").getAsString());
        // The post carries no image property at all, not an empty one.
        assertNull(saved.getAsJsonObject().get("image"));
    }

    private static Activity discussions() throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_discussion));
        return TestSupport.next(home);
    }

    /** Taps a picture button, grants the permissions it asks for and returns the intent it starts for a result. */
    private static Intent pictureFrom(NewDiscussionActivity post, int button) {
        TestSupport.tap(post.findViewById(button));
        ShadowActivity.PermissionsRequest asked = shadowOf(post).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // 0 is PackageManager.PERMISSION_GRANTED. The two entries assume each button asks for
        // exactly two permissions.
        post.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        return shadowOf(post).getNextStartedActivityForResult().intent;
    }
}
