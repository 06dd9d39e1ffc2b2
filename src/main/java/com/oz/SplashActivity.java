/*
 * Decides where the app goes on launch. initViews first checks the stored minversion, then whether
 * an API token exists. With a token, checkForUpdate refreshes the profile, coins, preferences and
 * theme from the server, then opens UpdateActivity, syncs, or calls proceedToNext. proceedToNext
 * routes by stored course and local content, and syncAndProceed downloads data with a retry dialog
 * on failure. Navigations are posted 500 ms later on view_loading and call finish() so the splash
 * leaves the back stack.
 */
package com.oz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.base.prefs.Notifier;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.update.UpdateActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity extends AbstractActivity {

    @BindView(R.id.view_loading)
    AVLoadingIndicatorView view_loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_setup;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Mentor", false);

        // Uses the same threshold of 50 as the push handler. The value comes from preferences
        // saved by a push message or a previous update check.
        if (getPrefInt("minversion") > 50) {
            startActivity(new Intent(getActivity(), UpdateActivity.class)
                    .putExtra("skip", false));
            finish();
        } else {
            if (new DatabaseManager().getApiToken().isEmpty()) {
                // Posted on the loading view, so the delayed navigation runs on the main thread
                // after 500 ms.
                view_loading.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Navigator().openLogin(getActivity());
                        finish();
                    }
                }, 500);
            } else {
                checkForUpdate();
            }
        }


    }

    private void checkForUpdate() {

        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().checkupdate())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.UserProfileResponse table = ApiClient.getGson().fromJson(response, ResponseTypes.UserProfileResponse.class);

                        // Update profile with latest info
                        new DatabaseManager().saveUserInfo(table.getResponse());
                        new DatabaseManager().saveCoinEntry(getActivity(), table.getExtraParams().getGamesPlayedTime(), table.getExtraParams().getCoins());

                        // Each optional setting gets its own try, so a missing value in one group
                        // does not stop the others from being saved.
                        try {
                            Notifier.save(getApplicationContext(), "minversion", table.getExtraParams().getMinVersion());
                        } catch (Exception e) {

                        }

                        try {
                            Notifier.save(getApplicationContext(), "startdelaymins", table.getExtraParams().getPurchaseDialog().getStartDelayMins());
                            Notifier.save(getApplicationContext(), "repeatmins", table.getExtraParams().getPurchaseDialog().getRepeatMins());
                        } catch (Exception e) {

                        }

                        try {
                            Notifier.save(getApplicationContext(), "showdialog", table.getExtraParams().getShowDialog());
                        } catch (Exception e) {

                        }


                        //Update college theme
                        if (table.getExtraParams().getCollegeIcon() != null) {
                            new DatabaseManager().saveCollegeTheme(table.getExtraParams().getCollegeIcon(), table.getExtraParams().getCollegeColor());
                        }


                        // Show update screen for update type  (1 - Dialog for update    2 - Mandatory update)
                        if (table.getExtraParams().getForceUpdate().trim().equals("1") || table.getExtraParams().getForceUpdate().trim().equals("2")) {
                            startActivity(new Intent(getActivity(), UpdateActivity.class)
                                    .putExtra("skip", table.getExtraParams().getForceUpdate().trim().equals("1")));
                            finish();
                        }

                        else {
                            // Sync again when required and the stored course state matches the app type
                            if (table.getExtraParams().getUpdateData() && (new DatabaseManager().hasStudentCourse().booleanValue() == new AppFeatures().isScienceOnly()))
                            {
                                syncAndProceed();

                            }
                            else{
                                proceedToNext();
                            }
                        }
                    }

                    @Override
                    public void onError(String title, String message, int type, JsonObject data) {
                        // Any failure of the update check falls back to routing on local data
                        // alone.
                        proceedToNext();
                    }

                });
    }

    public void proceedToNext() {
        // Science-only app without a stored course
        if (!new DatabaseManager().hasStudentCourse() && new AppFeatures().isScienceOnly()) {
            view_loading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Navigator().openSplashOrCourses(getActivity(), false);
                    finish();
                }
            }, 500);
        }
        else if (new DatabaseManager().countSubjects() > 0 || new DatabaseManager().countQuizSetsAll() > 0) {
            view_loading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Navigator().openHome(getActivity());
                    finish();
                }
            }, 500);
        } else {
            syncAndProceed();
        }

    }

    private void syncAndProceed() {
        // The indicator stays visible until setupView reports back, either way.
        view_loading.setVisibility(View.VISIBLE);
        new DatabaseManager().setupView(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                view_loading.setVisibility(View.GONE);
                view_loading.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Navigator().openHome(getActivity());
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onError(String message) {
                view_loading.setVisibility(View.GONE);
                // The cancel button is hidden below, so the only way forward after a failure is
                // Retry, which re-runs the whole sync.
                MessageDialog messageDialog = new MessageDialog(getActivity(), message + "Please retry", new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        syncAndProceed();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                messageDialog.hideCancelButton();
                messageDialog.setOkText("Retry");
                messageDialog.show();
            }
        });
    }
}
