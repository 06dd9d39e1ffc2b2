/*
 * Shows one discussion, with its question followed by its answers, plus a composer for posting a
 * new answer or editing an existing one. loadAnswers rebuilds the shared answers list with the
 * question at index 0 and the answers after it. The post button calls postAnswer, which picks its
 * path by isEditing. onEditAnswer, called through the adapter's EditAnswerListener, fills the
 * composer and rebinds that button to the chosen answer. An optional photo comes from camera()
 * through the file picker to onActivityResult, which sets imageFile and hasImage for the next
 * post. endActivity returns the bookmark flag and the answer count to the caller.
 */
package com.oz.discussion.discussiondetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.discussion.ForumAnswer;
import com.oz.ioe.R;
import com.oz.utils.CommonUtils;
import com.permission.helper.PermissionHelper;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import image.compressor.core.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DiscussionDetailActivity extends AbstractActivity implements DiscussionDetailAdapter.EditAnswerListener {
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.answer_view)
    LinearLayout answer_view;
    @BindView(R.id.iv_answer_image)
    ImageView iv_answer_image;
    @BindView(R.id.iv_post_answer)
    ImageView iv_post_answer;
    @BindView(R.id.iv_remove_image)
    ImageView iv_remove_image;
    @BindView(R.id.et_answer)
    EditText et_answer;
    @BindView(R.id.view_edit_container)
    RelativeLayout view_edit_container;
    @BindView(R.id.view_image_container)
    RelativeLayout view_image_container;
    DiscussionDetailAdapter adapter;
    /**
     * Shared with the adapter; after a load, item 0 is the question and every later item is an
     * answer, an order that endActivity and the answer count rely on.
     */
    ArrayList<DetailItem> answers = new ArrayList<>();

    String forumId = "";
    File imageFile;
    Uri imageUri;
    String imagePath = "";
    /**
     * hasImage marks a newly picked file to upload with the next post; imageRemoved is sent on
     * edits to tell the server to drop the answer's current image; isEditing routes postAnswer to
     * the edit call.
     */
    Boolean hasImage = false;
    public Boolean imageRemoved = false;
    public Boolean isEditing = false;

    PermissionHelper permissionHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discussion_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar(sanitizeChannel(getIntent().getStringExtra("channel")), true);
        // The launching intent must carry extras with the forum id; every load and every new post
        // uses it.
        forumId = getIntent().getExtras().getString("forumid");
        recycler_view.setLayoutManager(new LinearLayoutManager(DiscussionDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new DiscussionDetailAdapter(getActivity(), answers);
        recycler_view.setAdapter(adapter);
        // The composer stays hidden until the first successful load shows it.
        answer_view.setVisibility(View.GONE);
        // Posted to the view's queue so the first load starts after initViews has returned.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadAnswers();
            }
        });
        // A pull in either direction reloads the whole discussion; there is no paging here.
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                loadAnswers();
            }
        });

        iv_post_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty id and position 0 go unused: with isEditing false, postAnswer takes
                // the new-answer path, which reads neither.
                postAnswer("", 0);
            }
        });
    }

    /**
     * Null or one-character names become "Comments"; for example "A" gives "Comments", while
     * "Maths" is returned unchanged.
     */
    private String sanitizeChannel(String forumname) {
        if (forumname == null) {
            forumname = "Comments";
        }
        if (forumname.length() < 2) {
            forumname = "Comments";
        }
        return forumname;
    }

    private void loadAnswers() {
        new ApiRequest()
                .init(getActivity())
                .showMessage("Loading answers", true)
                .setCall(ApiClient.getApiService().getAnswersList(
                        forumId
                ))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        // The list is cleared before refilling, so a refresh replaces items rather
                        // than duplicating them.
                        answers.clear();
                        swipe_reload.setRefreshing(false);
                        answer_view.setVisibility(View.VISIBLE);
                        ResponseTypes.QuestionAnswersResponse response = ApiClient.getGson().fromJson(result, ResponseTypes.QuestionAnswersResponse.class);

                        // The question is always added first, even when there are no answers.
                        DetailItem item = new DetailItem("question", response.getResponse().getQuestion());
                        answers.add(item);

                        for (int i = 0; i < response.getResponse().getAnswers().size(); i++) {
                            DetailItem detailItem = new DetailItem("answer", response.getResponse().getAnswers().get(i));
                            answers.add(detailItem);
                        }
                        adapter.notifyDataSetChanged();
                        stateful.showContent();
                        if (answers.isEmpty()) {
                            stateful.showEmpty();
                        }

                    }

                    @Override
                    public void onError(String msg, String description, int code, JsonObject result) {
                        swipe_reload.setRefreshing(false);
                        // Errors keep any items already shown; only an empty list switches to the
                        // empty view (code 204) or to an error view whose retry reloads.
                        if (answers.isEmpty()) {
                            if (code == 204) {
                                stateful.showEmpty(msg);
                            } else {
                                stateful.showError(msg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadAnswers();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Switches the composer into edit mode for the answer at position: its text and any existing
     * image are shown, imageRemoved is reset so the image is kept unless removed, and the post
     * button is rebound to this answer.
     */
    @Override
    public void onEditAnswer(final ForumAnswer forumAnswer, final int position) {
        view_edit_container.setVisibility(View.VISIBLE);
        et_answer.setText(forumAnswer.getAnswerText());
        if (!forumAnswer.getImage().isEmpty()) {
            view_image_container.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(forumAnswer.getImage()).apply(new RequestOptions().centerCrop()).into(iv_answer_image);
        } else {
            view_image_container.setVisibility(View.GONE);
        }
        imageRemoved = false;
        isEditing = true;
        // This listener stays attached after the edit ends; closeEditAnswer sets isEditing to
        // false, so later clicks take the new-answer path and the captured id and position are
        // ignored.
        iv_post_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postAnswer(forumAnswer.getAnswerId(), position);
            }
        });

    }

    @Override
    public void endActivity() {
        // bookmarked stays null if item 0 cannot be read as a question, for example on an empty
        // list; the catch absorbs the exception.
        String bookmarked = null;
        try {
            bookmarked = adapter.getItems().get(0).getQuestion().getIsBookmarked();
        } catch (Exception e) {
        }
        int answerCount = adapter.getItems().size();
        Intent data = new Intent();

        data.putExtra("pos", getIntent().getIntExtra("position", 0));
        data.putExtra("bookmark", bookmarked != null ? bookmarked : "false");
        // The question is not counted: 4 items give 3 answers, and 1 or 0 items give 0.
        data.putExtra("answercount", answerCount > 1 ? (answerCount - 1) : 0);
        // RESULT_OK is returned only when the bookmark flag was read; otherwise the code is 0,
        // Android's RESULT_CANCELED value, though the extras are still attached.
        setResult(bookmarked != null ? RESULT_OK : 0, data);
        finish();
    }

    public void postAnswer(String answerId, final int position) {
        // Nothing is sent when the text is empty, even if an image is attached.
        if (!et_answer.getText().toString().isEmpty()) {
            MultipartBody.Part body = null;
            if (hasImage) {
                try {
                    // If compression throws, imageFile keeps the uncompressed file, and that file
                    // is uploaded instead.
                    imageFile = new ImageCompressor(this).compress(imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                // The image travels as a multipart part named "file" with the file's own name;
                // without an image, body stays null.
                body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
            }


            // imageRemoved is sent as the string "true" or "false".
            if (isEditing) {
                String imgRemoved = "false";
                if (imageRemoved)
                    imgRemoved = "true";

                new ApiRequest()
                        .init(getActivity())
                        .showMessage("Posting answer", true)
                        .setCall(ApiClient.getApiService().editAnswer(
                                "PATCH",
                                et_answer.getText().toString(),
                                answerId,
                                imgRemoved,
                                body
                        ))
                        .execute(new ApiCallback() {
                            @Override
                            public void onSuccess(JsonObject result) {
                                ResponseTypes.DiscussionResponse response = ApiClient.getGson().fromJson(result, ResponseTypes.DiscussionResponse.class);
                                DetailItem editedAnswer = new DetailItem("answer", response.getResponse());
                                // The server's returned answer replaces the item at the adapter
                                // position given to onEditAnswer.
                                answers.set(position, editedAnswer);
                                adapter.notifyItemChanged(position);
                                adapter.notifyDataSetChanged();
                                // Leaves edit mode and clears the text and the image preview.
                                closeEditAnswer();
                                CommonUtils.hideKeyboard(getActivity());
                            }

                            @Override
                            public void onError(String msg, String description, int code, JsonObject result) {
                                Toast.makeText(getActivity(), "Could not post answer at this moment.", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                new ApiRequest()
                        .init(getActivity())
                        .showMessage("Posting answer", true)
                        .setCall(ApiClient.getApiService().postAnswer(
                                "PUT",
                                et_answer.getText().toString(),
                                getIntent().getExtras().getString("forumid"),
                                body
                        ))
                        .execute(new ApiCallback() {
                            @Override
                            public void onSuccess(JsonObject result) {
                                ResponseTypes.DiscussionResponse response = ApiClient.getGson().fromJson(result, ResponseTypes.DiscussionResponse.class);
                                // Subscribes the device to the Firebase Cloud Messaging topic
                                // "Forum-" plus the new answer's forum id, so messages sent to
                                // that topic reach it.
                                FirebaseMessaging.getInstance().subscribeToTopic("Forum-" + response.getResponse().getForumId());
                                DetailItem item = new DetailItem("answer", response.getResponse());
                                // The new answer is appended locally instead of reloading the
                                // list.
                                answers.add(item);
                                adapter.notifyDataSetChanged();
                                et_answer.setText("");
                                // Clears the attached image so the next post does not send it
                                // again.
                                deleteImage();
                                CommonUtils.hideKeyboard(getActivity());
                            }

                            @Override
                            public void onError(String msg, String description, int code, JsonObject result) {
                                Toast.makeText(getActivity(), "Could not post answer at this moment.", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }


    @OnClick(R.id.iv_select_image)
    public void camera() {
        // Asks for both storage permissions under request code 200; a grant opens the picker for
        // at most one photo without camera capture, and the picker's result returns through
        // onActivityResult.
        permissionHelper = new PermissionHelper(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .enableCameraSupport(false)
                        .pickPhoto(getActivity());
            }

            @Override
            public void onPermissionRationale(String[] permissionsNeeded) {

            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionPermanentlyDenied() {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo picker's results are handled. Of the selected photos, only the first
        // is used.
        if (resultCode == RESULT_OK && requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (data.getStringArrayListExtra("SELECTED_PHOTOS").size() != 0) {
                // A picked photo is marked for upload and cancels any earlier request to remove
                // the answer's image.
                hasImage = true;
                imageRemoved = false;
                imagePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                if (imagePath != null && !imagePath.equals("")) {
                    imageUri = Uri.parse(imagePath);
                }
                // The File is built from the path of the parsed URI.
                imageFile = new File(imageUri.getPath());

                if (hasImage) {
                    showImagePreview(imageFile);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the helper created in camera(), which must have run before any
        // permission result arrives.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showImagePreview(File imageFile) {
        view_image_container.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(imageFile).apply(new RequestOptions().centerCrop()).into(iv_answer_image);
    }

    @OnClick(R.id.iv_close_edit)
    public void closeEditAnswer() {
        view_edit_container.setVisibility(View.GONE);
        et_answer.setText("");
        deleteImage();
        isEditing = false;
    }

    @OnClick(R.id.iv_remove_image)
    public void deleteImage() {
        iv_answer_image.setImageDrawable(null);
        view_image_container.setVisibility(View.GONE);
        // This is set even when a preview is merely cleared. onEditAnswer resets it when an edit
        // starts.
        imageRemoved = true;
        hasImage = false;
        imagePath = " ";
    }
}
