/*
 * Shows one quiz question for checking. The fragment arguments supply the quiz id, question,
 * reason, subject name and tab position, and the options come from the local database. The tester
 * can toggle a bookmark, send a verify or a flag request for the quiz id, or jump to the first tab
 * of another subject. setupViews stores the arguments in a field that every click handler reads
 * again, so it must run before any click. The host activity is cast to OnlineQuizActivity for
 * bookmarking and tab changes, so the fragment only works inside that activity.
 */
package com.oz.onlinequiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.oz.base.BaseFragment;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.database.tables.Subject;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

import java.util.List;

public class QATestingFragment extends BaseFragment{

    /**
     * Covering layout that setupViews hides two seconds after the views are set up.
     */
    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.options)
    RecyclerView options;
    @BindView(R.id.hint)
    MathView hint;
    @BindView(R.id.question)
    MathView question;
    @BindView(R.id.bookmark)
    ImageView bookmark;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.testcntn)
    LinearLayout testcntn;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.report)
    TextView report;

    /**
     * Kept from setupViews so the click handlers can read the quiz id and position.
     */
    Bundle arguments;

    OnlineQuizAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * The same list instance is handed to the adapter, so changes to its items show up in the
     * option rows.
     */
    public List<OnlineQuizOption> quizOptions;
    List<Subject> subjectList;

    @Override
    public void setupViews() {
        arguments=getArguments();
        hint.setText(arguments.getString("reason"));
        question.setText(arguments.getString("question"));
        subject.setText(arguments.getString("subject"));

        // Options are looked up by the quiz id argument.
        quizOptions=new DatabaseManager().getOnlineQuizOptions(arguments.getString("id"));

        // A span count of 1 lays the options out in a single column.
        layoutManager = new GridLayoutManager(getHostActivity(), 1);
        options.setLayoutManager(layoutManager);
        // The current time becomes the adapter's start time, so a pick's duration counts from when
        // the views were set up.
        adapter = new OnlineQuizAdapter(getHostActivity(), quizOptions,
                arguments.getInt("position"), System.currentTimeMillis());
        options.setAdapter(adapter);

        // Runs once, 2000 ms later, to hide cntn.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cntn.setVisibility(View.GONE);
            }
        },2000);
    }

    @OnClick(R.id.bookmark)
    public void bookmark(){
        // toggleMarked returns the new marked state: true tints the icon green, false tints it
        // primaryColorDark.
        if (((OnlineQuizActivity)getHostActivity()).toggleMarked(arguments.getInt("position"))){
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.green)));
        }else {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.primaryColorDark)));

        }
    }

    @OnClick(R.id.confirm)
    public void confirm(){
        // Sends a verify request for the quiz id behind a non-cancelable progress display; on
        // success the report button is hidden.
        new ApiRequest().init(getHostActivity())
                .showNonCancelable()
                .setCall(ApiClient.getApiService().verifyquiz(arguments.getString("id"))).execute(new ApiCallback() {

            @Override
            public void onSuccess(JsonObject json) {
                Toast.makeText(getHostActivity(), "DONE", Toast.LENGTH_SHORT).show();
                report.setVisibility(View.GONE);
            }

            @Override
            public void onError(String title, String content, int code, JsonObject json) {
                Toast.makeText(getHostActivity(), "ERROR", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qa_testing;
    }

    @OnClick(R.id.report)
    public void report(){
        // Mirrors confirm with a flag request; on success the confirm button is hidden.
        new ApiRequest().init(getHostActivity())
                .showNonCancelable()
                .setCall(ApiClient.getApiService().flagquiz(arguments.getString("id"))).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject json) {
                Toast.makeText(getHostActivity(), "DONE", Toast.LENGTH_SHORT).show();
                confirm.setVisibility(View.GONE);
            }

            @Override
            public void onError(String title, String content, int code, JsonObject json) {
                Toast.makeText(getHostActivity(), "ERROR", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.subject)
    public void selectSubject(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setTitle("GOTO");
        // The subject list is reloaded each time and kept in a field so the item click below
        // indexes the same list the names came from.
        subjectList = new DatabaseManager().getOnlineQuizSubjects();


        // subNames runs parallel to subjectList: choosing item 2 passes
        // subjectList.get(2).getStart() to selectTab.
        String[] subNames = new String[subjectList.size()];
        for (int i = 0; i < subjectList.size(); i++) {
            subNames[i] = subjectList.get(i).getSubjectName();
        }
        builder.setItems(subNames, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((OnlineQuizActivity)getHostActivity()).selectTab(subjectList.get(which).getStart());
            }
        });
        builder.create().show();
    }
}
