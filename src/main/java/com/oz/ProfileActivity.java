/*
 * Shows the signed-in user's profile and offers actions from it. initViews fills the header from
 * the stored UserProfile and local counts. It shows the photo through Glide or falls back to the
 * name's initial, and picks the course panel or the default panel depending on
 * AppFeatures.isScienceOnly(). onResume refreshes the coin labels each time the screen returns.
 * Click handlers wired by ProfileActivity_ViewBinding open other screens, share the app, sync
 * progress from the server, or log out after confirmation.
 */
package com.oz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.callback.ApiCallback;
import com.oz.dailyquiz.CoinActivity;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserCoins;
import com.oz.database.tables.UserProfile;
import com.oz.ioe.R;
import com.oz.savedquestion.SavedQuestionActivity;
import com.oz.subscription.SubscriptionActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

public class ProfileActivity extends AbstractActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subscription)
    TextView subscription;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.savedquestion)
    TextView savedquestion;
    @BindView(R.id.solved)
    TextView solved;
    @BindView(R.id.ptext)
    TextView ptext;
    @BindView(R.id.coins)
    TextView coins;
    @BindView(R.id.rcoins)
    TextView rcoins;
    @BindView(R.id.pimage)
    ImageView pimage;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.layout_course)
    ConstraintLayout layoutCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_class)
    TextView tvCourseClass;


    /**
     * Coins are re-read on every resume, so a balance changed elsewhere, for example in
     * CoinActivity, shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        UserCoins coin = new DatabaseManager().getCoin();
        // With no coin record, both labels keep whatever text the layout gave them.
        if (coin != null) {
            try {
                int coinEntry = Integer.parseInt(coin.getCoins());
                // Singular only for values up to 1. "5" gives "5 pts", while "1", "0" and
                // negatives give "pt". Non-numeric text falls to the catch and shows "0 pt".
                coins.setText(coinEntry > 1 ? coinEntry + " pts" : coinEntry + " pt");
                rcoins.setText(coinEntry > 1 ? coinEntry + " pts" : coinEntry + " pt");
            } catch (Exception e) {
                coins.setText("0 pt");
                rcoins.setText("0 pt");
            }
        }

    }

    @OnClick(R.id.dailyquiz)
    public void dailyquiz() {
        startActivity(new Intent(getActivity(), CoinActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Profile", true);


        // When no user profile is stored, none of the profile fields, avatar or panels are
        // touched.
        if (new DatabaseManager().getUserInfo() != null) {

            final UserProfile profile = new DatabaseManager().getUserInfo();

            name.setText(profile.getName());
            subscription.setText(profile.getPackageName());
            savedquestion.setText(new DatabaseManager().countSavedQuestions() + "");
            solved.setText(new DatabaseManager().countUserAnswersAll() + "");
            email.setText(profile.getEmail());

            // With a URL, Glide loads a circle-cropped image into pimage. On failure the listener
            // writes the uppercase first character of the name into ptext (e.g. "asha" gives "A").
            // Returning false from both callbacks leaves Glide's normal handling of the target in
            // place.
            if (profile.getPhotoUrl() != null) {


                Glide.with(getActivity())
                        .load(profile.getPhotoUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ptext.setText(profile.getName().substring(0, 1).toUpperCase());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .apply(new RequestOptions().circleCrop())
                        .into(pimage);
            } else {
                ptext.setText(profile.getName().substring(0, 1).toUpperCase());
            }

            // Science-only builds swap the default panel for a course panel showing the stored
            // course name. Tapping it goes through Navigator.openSplashOrCourses with true.
            if (new AppFeatures().isScienceOnly()) {
                linearLayout.setVisibility(View.GONE);
                layoutCourse.setVisibility(View.VISIBLE);
                tvCourseName.setText(new DatabaseManager().getCourseName());
                layoutCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Navigator().openSplashOrCourses(getActivity(), true);
                    }
                });

            } else {
                layoutCourse.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.subscription)
    public void subscription() {
        startActivity(new Intent(getActivity(), SubscriptionActivity.class));
    }

    @OnClick(R.id.bookmarkcnt)
    public void savedQuestions() {
        startActivity(new Intent(getActivity(), SavedQuestionActivity.class));
    }

    @OnClick(R.id.referal)
    public void referal() {
        // Shares plain text from AppFeatures.getShareMessage through a system chooser, so the user
        // picks the receiving app.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        String packageId = getActivity().getPackageName();
        share.setType("text/plain");

        String msg = new AppFeatures().getShareMessage(this);
        share.putExtra(Intent.EXTRA_SUBJECT, "Share app");
        share.putExtra(Intent.EXTRA_TEXT, msg);

        startActivity(Intent.createChooser(share, "Share to"));
    }

    @OnClick(R.id.restore)
    public void restore() {
        // Pulls progress from the server. On success both counters are recomputed from the local
        // database, since the sync may have changed them, and the returned message is shown.
        // Errors are shown in an OK-only dialog.
        new DatabaseManager().syncProgress(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String string) {
                savedquestion.setText(new DatabaseManager().countSavedQuestions() + "");
                solved.setText(new DatabaseManager().countUserAnswersAll() + "");
                new MessageDialog(getActivity(), string, null).hideCancelButton().setOkText("OK").show();
            }

            @Override
            public void onError(String error) {
                new MessageDialog(getActivity(), error, null)
                        .hideCancelButton()
                        .setOkText("OK").show();
            }
        });
    }

    @OnClick(R.id.logout)
    public void Logout() {
        // Nothing happens unless the user confirms. Confirming recreates the database through
        // DatabaseManager.createDatabase before opening login. Cancelling does nothing.
        new MessageDialog(this, "Are you sure you want to logout?", new DialogActionListener() {
            @Override
            public void onConfirm() {

                //Delete user from db and go to login
                DatabaseManager.createDatabase(getActivity());
                new Navigator().openLogin(getActivity());


            }


            @Override
            public void onCancel() {

            }
        }).show();
    }
}
