/*
 * Reuses the new-discussion screen to edit an existing question. initViews fills the author's name
 * and avatar and parses the question from the "question" intent extra. It shows the question's
 * text and any existing image and hides the subject picker. post checks the text, then
 * submitDiscussion sends a PATCH carrying the question's forum id, channel id, an image-changed
 * flag and an optional new image. On success the updated item goes back to the caller as JSON
 * under "new", together with the "pos" extra; on error a toast is shown and the screen stays open.
 * The view fields and the hasImage, imageFile and imageDeleted state are inherited from
 * NewDiscussionActivity.
 */
package com.oz.discussion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;
import com.oz.discussion.discussionlist.DiscussionItem;
import image.compressor.core.ImageCompressor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditDiscussionActivity extends NewDiscussionActivity {

    /**
     * Starts as an empty item and is replaced in initViews by the parsed extra, which is what
     * loadSubjects and submitDiscussion read.
     */
    DiscussionItem questionWrapper = new DiscussionItem();


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        super.initViews();

        setupToolbar("Edit Discussion", true);

        // getUserInfo is called twice, each time on a new DatabaseManager; when it returns null,
        // the name and avatar are left as the superclass set them.
        if(new DatabaseManager().getUserInfo() != null) {
            UserProfile userProfile = new DatabaseManager().getUserInfo();
            name.setText(userProfile.getName());

            if (userProfile.getPhotoUrl() != null) {
                // Both callbacks return false, so Glide still updates the target itself, and the
                // listener only adds the initial on failure.
                Glide.with(getActivity()).load(userProfile.getPhotoUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Fall back to the name's initial when the photo cannot be loaded
                        ptext.setText(userProfile.getName().substring(0, 1).toUpperCase());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).apply(new RequestOptions().circleCrop()).into(pimage);
            } else {
                // Uses the first character of the name in upper case, for example "sam" gives "S",
                // and so needs a non-empty name.
                ptext.setText(userProfile.getName().substring(0, 1).toUpperCase());
            }
        }

        // Expects the "question" extra to hold a DiscussionItem as JSON; getExtras() must not be
        // null here.
        String obj = getIntent().getExtras().getString("question");
        questionWrapper = ApiClient.getGson().fromJson(obj, DiscussionItem.class);

        // The image container is shown again in loadSubjects only if the question already has an
        // image. The subject cannot be changed here: the original channel id is resent on submit.
        view_image_container.setVisibility(View.GONE);
        label.setVisibility(View.GONE);
        spinner_subject.setVisibility(View.GONE);

        // Must run after questionWrapper is parsed, because it reads the question's text and
        // image.
        loadSubjects();
    }

    private void loadSubjects() {
        et_question.setText(questionWrapper.getQuestion().getQuestionText());

        // An empty image string means no image, and the container stays hidden; getImage() must
        // not be null.
        if(!questionWrapper.getQuestion().getImage().isEmpty()) {
            view_image_container.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(questionWrapper.getQuestion().getImage()).apply(new RequestOptions().centerCrop()).into(iv_qsn_image);
        }

    }

    @Override
    public void post() {
        // Only an empty string is rejected, so text made only of spaces is still sent.
        if(et_question.getText().toString().isEmpty()) {
            Toast.makeText(this, "Question cannot be empty", Toast.LENGTH_LONG).show();
        } else {
            submitDiscussion();
        }
    }


    private void submitDiscussion() {
        MultipartBody.Part body = null;

        // When compression throws IOException the assignment never happens, so the uncompressed
        // imageFile is uploaded.
        if(hasImage) {
            try {
                imageFile = new ImageCompressor(this).compress(imageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            // The image goes in the multipart field "file", under the file's own name.
            body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        }

        // The server receives the flag as the text "true" or "false", according to the inherited
        // imageDeleted state.
        String isChangedStr = "false";
        if(imageDeleted)
            isChangedStr = "true";


        // The edit keeps the question's original id and channel id. body is null when no new image
        // was picked.
        new ApiRequest()
                .init(getActivity())
                .showNonCancelable()
                .setCall(ApiClient.getApiService().editQuestion("PATCH", et_question.getText().toString(),
                        questionWrapper.getQuestion().getForumId(),
                        isChangedStr,
                        questionWrapper.getQuestion().getChannelId(), body))
                .execute(new ApiCallback() {
                    // Re-serializes the parsed response item for the "new" extra and passes back
                    // "pos", with 0 as default, so the caller can find which list entry to
                    // replace.
                    @Override
                    public void onSuccess(JsonObject json) {
                        ResponseTypes.DiscussionListResponse response = ApiClient.getGson().fromJson(json, ResponseTypes.DiscussionListResponse.class);
                        Intent intent = new Intent();
                        intent.putExtra("new", ApiClient.getGson().toJson(response.getResponse()));
                        intent.putExtra("pos", EditDiscussionActivity.this.getIntent().getExtras().getInt("pos", 0));
                        EditDiscussionActivity.this.setResult(Activity.RESULT_OK, intent);
                        EditDiscussionActivity.this.finish();

                    }

                    @Override
                    public void onError(String errorMsg, String errorBody, int errorCode, JsonObject obj) {
                        // Only a toast is shown and the activity stays open, so the user can edit
                        // and post again.
                        Toast.makeText(EditDiscussionActivity.this.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
