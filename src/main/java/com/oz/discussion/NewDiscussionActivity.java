/*
 * Screen for writing a new forum post. initViews fills the author header, chooses between question
 * mode (with a subject spinner) and plain post mode, and shows an ad passed in the intent. The
 * camera and gallery buttons request permissions and then start an external app, whose result
 * arrives in onActivityResult. post then sends the text, the subject and an optional image to the
 * server. The image state (hasImage, imageFile, selectedImageUri) is shared by onActivityResult,
 * deleteImage, openImage and submitDiscussion. On success the created discussion goes back to the
 * caller as JSON under the "new" extra.
 */
package com.oz.discussion;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.UserProfile;
import com.oz.ioe.R;
import com.oz.utils.CustomAdsView;
import com.oz.utils.ImageViewActivity;
import com.permission.helper.PermissionHelper;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import image.compressor.core.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewDiscussionActivity extends AbstractActivity {

    /**
     * The chosen image's file path wrapped as a Uri. It is set in onActivityResult and read by
     * openImage to pass the path to the full-screen viewer.
     */
    Uri selectedImageUri;
    /**
     * Last path returned by the gallery picker. deleteImage sets it to a single space;
     * submitDiscussion uploads imageFile and does not read this.
     */
    String imagePath = "";
    /**
     * Decides whether submitDiscussion compresses imageFile and attaches it as a multipart part.
     * Either picker result sets it to true and deleteImage sets it to false.
     */
    Boolean hasImage = false;
    /**
     * Set true by deleteImage and false by each successful picker result; no method in this class
     * reads it.
     */
    public Boolean imageDeleted = false;

    @BindView(R.id.label)
   public TextView label;

    @BindView(R.id.spinner_subject)
    public Spinner spinner_subject;
    @BindView(R.id.pimage)
    ImageView pimage;
    @BindView(R.id.iv_qsn_image)
    ImageView iv_qsn_image;
    @BindView(R.id.iv_remove_image)
    ImageView iv_remove_image;

    @BindView(R.id.ptext)
    TextView ptext;
    @BindView(R.id.iv_select_image)
    TextView iv_select_image;
    @BindView(R.id.iv_select_camera)
    TextView iv_select_camera;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ad_view)
    CustomAdsView ad_view;
    /**
     * Lets onActivityResult tell the camera result apart from the gallery picker's
     * FilePickerConst.REQUEST_CODE_PHOTO.
     */
    private final int cameraRequestCode = 100;
    /**
     * Both PermissionHelper instances use this same code, so a permission result is routed by
     * which helper is held in permissionRequester, not by the code.
     */
    private final int permissionRequestCode = 200;

    /**
     * Sent unchanged with the post. It is "" while the spinner is on its placeholder and "0" when
     * subject mode is off.
     */
    public String subjectId = "";
    /**
     * The spinner has a placeholder at position 0, so spinner position i maps to subjects.get(i -
     * 1).
     */
    List<CourseSubject> subjects = new ArrayList<>();

    /**
     * Queries the media store's DATA column for the given content Uri and returns the value in the
     * first row. This turns the camera's output Uri into a file path that can be opened with File.
     */
    private String getRealPathFromUri(Uri tempUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(tempUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Media store entry created before the camera starts; the capture app writes the photo into it
     * through EXTRA_OUTPUT.
     */
    Uri cameraImageUri;
    /**
     * Replaced on each camera or gallery click; onRequestPermissionsResult forwards results to
     * whichever helper was created last.
     */
    PermissionHelper permissionRequester;

   @BindView(R.id.view_image_container)
    RelativeLayout view_image_container;

    /**
     * File that gets uploaded. submitDiscussion replaces it with the compressed copy before
     * building the request.
     */
    File imageFile;

    /**
     * A null item leaves the ad view hidden, as initViews left it.
     */
    private void showAd(AdItem item){
        if(item != null) {
            ad_view.bind(getActivity(), item);
            ad_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the spinner from the local subject table, putting a placeholder first. Example: with
     * subjects [A, B], choosing position 2 sets subjectId to B's id, and going back to position 0
     * resets it to "".
     */
    private void loadSubjects() {
        subjects.addAll(new DatabaseManager().getSubjects(getActivity()));

        List<String> list = new ArrayList<>();
        list.add("Select a subject");
        for (int j = 0; j < subjects.size(); j++)
            list.add(subjects.get(j).getSubjectName());

        ArrayAdapter<String> subjectsAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);

        subjectsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner_subject.setAdapter(subjectsAdapter);

        spinner_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i != 0)
                    subjectId = subjects.get(i - 1).getSubjectId();

                if (i == 0)
                    subjectId = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the optional image part and sends the post. If compression throws, the stack trace is
     * printed, imageFile keeps the uncompressed file, and that file is uploaded instead.
     */
    private void submitDiscussion() {

        // Name of the multipart form field that carries the image.
        String file_key = "file";


        MultipartBody.Part image = null;
        if (hasImage) {
            try {
                imageFile = new ImageCompressor(this)
                        .compressToFile(imageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            image = MultipartBody.Part.createFormData(file_key, imageFile.getName(), requestBody);
        }

        // The request gets "PUT" as its first argument, then the question text, subjectId,
        // getImageUrl() and the image part. The image part is null when no image is attached.
        new ApiRequest().init(getActivity())
                .showMessage("Posting ...", false)
                .setCall(ApiClient.getApiService().postQuestion("PUT", et_question.getText().toString(),
                        subjectId, getImageUrl(), image))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {

                        // Subscribes the device to the push topic "Forum-" plus the new forum id,
                        // so forum id 42 gives the topic "Forum-42" and later messages for this
                        // discussion reach the author.
                        ResponseTypes.DiscussionListResponse response_final = ApiClient.getGson().fromJson(response, ResponseTypes.DiscussionListResponse.class);
                      FirebaseMessaging.getInstance().subscribeToTopic("Forum-" + response_final.getResponse().getForumId());

                        // Returns the created discussion, serialized back to JSON, under "new"
                        // with RESULT_OK, and closes the screen.
                        Intent data = new Intent();
                        data.putExtra("new", ApiClient.getGson().toJson(response_final.getResponse()));
                        setResult(RESULT_OK, data);
                        finish();

                    }

                    @Override
                    public void onError(String type, String title, int code, JsonObject errorResponse) {
                        // Shows only the error type string; the post text stays in the field so
                        // the user can try again.
                        Toast.makeText(NewDiscussionActivity.this, type, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_discussion;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.iv_select_camera)
    public void camera() {
        // Needs both camera and external-storage write permission, because the photo is written to
        // a new media store entry.
        permissionRequester = new PermissionHelper(getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);

        permissionRequester.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Creates an empty media store entry titled temp.jpg. Its Uri is passed as
                // EXTRA_OUTPUT so the full-size photo lands there, and onActivityResult later
                // resolves it to a file path.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                cameraImageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                startActivityForResult(intent, cameraRequestCode);
            }

            // Unlike selectFile, the camera path shows no message when permission is partly
            // granted, denied or blocked.
            @Override
            public void onSomePermissionsGranted(String[] permission) {

            }

            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionBlocked() {

            }
        });

    }

    /**
     * Hides the preview and clears hasImage so submitDiscussion sends no file part. imageFile and
     * selectedImageUri keep their old values.
     */
    @OnClick(R.id.iv_remove_image)
    public void deleteImage() {
        iv_qsn_image.setImageDrawable(null);
        view_image_container.setVisibility(View.GONE);
        imageDeleted = true;
        hasImage = false;
        imagePath = " ";
    }

    @Override
    public void initViews() {

        setupToolbar("New Discussion", true);

        // If no profile is stored, the header keeps its layout defaults. Otherwise the name is
        // shown, and the photo is loaded as a circle when a URL exists.
        UserProfile userProfile = new DatabaseManager().getUserInfo();
        if (userProfile != null) {
            UserProfile profile = new DatabaseManager().getUserInfo();
            name.setText(profile.getName());

            if (profile.getPhotoUrl() != null) {
                Glide.with(getActivity())
                        .load(profile.getPhotoUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On a failed photo load, ptext shows the first letter of the name
                                // in upper case; for example, a name starting with "k" shows "K".
                                // Returning false lets Glide go on with its own failure handling.
                                ptext.setText(profile.getName().substring(0,1).toUpperCase());
                                return false;
                            }
                        })
                        .apply(new RequestOptions().circleCrop())
                        .into(pimage);
            } else {
                ptext.setText(profile.getName().substring(0,1).toUpperCase());
            }

        }

        // The preview stays hidden until a picker result makes it visible.
        view_image_container.setVisibility(View.GONE);
        configureForumMode();

      ad_view.setVisibility(View.GONE);

        // The ad arrives as a JSON string in the "ad" extra and is parsed into an AdItem. If the
        // extra is absent or empty, the ad view stays hidden.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("ad"))){
            showAd(ApiClient.getGson().fromJson(getIntent().getStringExtra("ad"), AdItem.class));
        }
    }

    /**
     * Supplies the image URL argument of the post request. Here it returns null, so only the
     * uploaded file part, if any, carries an image.
     */
    public String getImageUrl() {
        return null;
    }


    /**
     * Question mode shows the subject label and spinner and loads subjects. Post mode hides them
     * and fixes subjectId at "0", so the spinner listener never changes it.
     */
    public void configureForumMode() {
        AppFeatures features = new AppFeatures();
        if (features.isEngineeringOrScienceSupport()) {
            et_question.setHint("Enter question here");
            label.setVisibility(View.VISIBLE);
            spinner_subject.setVisibility(View.VISIBLE);
            loadSubjects();
        } else {
            et_question.setHint("Write a post");
            label.setVisibility(View.GONE);
            spinner_subject.setVisibility(View.GONE);
            subjectId = "0";
        }
    }



    /**
     * A cancelled camera or picker returns early, so the earlier image and preview stay as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case cameraRequestCode:
                // A failing path lookup or file setup lands in the catch and shows the same
                // cannot_upload message as an empty path.
                File capturedFile = null;
                try {
                    capturedFile = new File(getRealPathFromUri(cameraImageUri));
                    // An empty resolved path leaves the preview and the image state untouched and
                    // shows cannot_upload.
                    if (!capturedFile.toString().equals("")) {
                        hasImage = true;
                        imageDeleted = false;
                        // Uri.parse of a plain path such as "/storage/a.jpg" gives a Uri whose
                        // getPath() is that same path, so imageFile points at the captured file.
                        selectedImageUri = Uri.parse(capturedFile.toString());
                        imageFile = new File(selectedImageUri.getPath());
                        view_image_container.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(imageFile)
                                .apply(new RequestOptions().centerCrop())
                                .into(iv_qsn_image);
                    }

                    else
                        Toast.makeText(getActivity(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();


                } catch (Exception e) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                }
                break;

            case FilePickerConst.REQUEST_CODE_PHOTO:

                // The picker returns its choices under "SELECTED_PHOTOS". selectFile limits it to
                // one photo, so only the first entry is used.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if(photos.size() != 0){
                    hasImage = true;
                    imageDeleted = false;

                    imagePath = photos.get(0);
                    if (imagePath != null && !imagePath.equals("")) {
                        selectedImageUri = Uri.parse(imagePath);
                    }
                    imageFile = new File(selectedImageUri.getPath());

                    if (hasImage)
                        view_image_container.setVisibility(View.VISIBLE);

                    Glide.with(getActivity())
                            .load(imageFile)
                            .apply(new RequestOptions().centerCrop())
                            .into(iv_qsn_image);



                }


                break;
        }
    }

    /**
     * Forwarding lets the current PermissionHelper learn the outcome and call the matching
     * callback, which starts the camera or the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionRequester != null) {
            permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens the full-screen viewer with "from" set to "file" and the chosen image's path under
     * "image".
     */
    @OnClick(R.id.iv_qsn_image)
    public void openImage() {
        startActivity(new Intent(getActivity(), ImageViewActivity.class).putExtra("from", "file").putExtra("image", selectedImageUri.getPath()));
    }

    /**
     * Requests storage read and write permission, then opens the photo picker. The picker allows
     * one photo, starts with no preselected files and has its in-picker camera turned off; its
     * result comes back with FilePickerConst.REQUEST_CODE_PHOTO.
     */
    @OnClick(R.id.iv_select_image)
    public void selectFile() {

        permissionRequester = new PermissionHelper(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

        permissionRequester.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .enableCameraSupport(false)
                        .pickPhoto(getActivity());
            }

            @Override
            public void onSomePermissionsGranted(String[] permission) {

            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionBlocked() {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only an empty text box blocks posting. A subject left at the placeholder is sent as an empty
     * subjectId.
     */
    @OnClick(R.id.btn_post)
    public void post() {
        if (et_question.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please don't leave your post empty.", Toast.LENGTH_LONG).show();
        } else
            submitDiscussion();
    }

}
