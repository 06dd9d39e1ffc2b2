/*
 * Shows one report page for a single quiz question. setupViews reads the question, subject, quiz
 * id, reason and position from the arguments, loads the options for that id, lists them with
 * ReportAdapter, and hides the cntn container after two seconds. Tapping the bookmark toggles this
 * question's tab in the host activity and tints the icon. Tapping the subject opens a list of
 * subjects that selects a tab in the host.
 */
package com.oz.onlinequiz.score.report;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.BaseFragment;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.database.tables.Subject;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

import java.util.List;

public class OnlineQuizReportFragment extends BaseFragment {
    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.options)
    RecyclerView options;
    @BindView(R.id.question)
    MathView question;
    @BindView(R.id.subject)
    TextView subject;
    public List<OnlineQuizOption> reports;
    GridLayoutManager layoutManager;
    ReportAdapter adapter;
    Bundle arguments;
    String reportId = "";
    List<Subject> subjects;
    @BindView(R.id.bookmark)
    ImageView bookmark;
    String reason= "";

    @Override
    public void setupViews() {
        arguments = getArguments();
        reason = arguments.getString("reason");
        reportId = arguments.getString("id");
        question.setText(arguments.getString("question"));
        subject.setText(arguments.getString("subject"));
        // Options are fetched using the quiz id taken from the arguments.
        reports = new DatabaseManager().getOnlineQuizOptions(reportId);
        layoutManager = new GridLayoutManager(getHostActivity(), 1);
        options.setLayoutManager(layoutManager);
        adapter = new ReportAdapter(getHostActivity(), reports, arguments.getInt("position"),reason);
        options.setAdapter(adapter);

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                cntn.setVisibility(View.GONE);
            }
        }, 2000);

    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @OnClick(R.id.bookmark)
    public void bookmark() {
        // The host's toggleBookmark returns true when the tab has just been marked, which gives a
        // green tint. It returns false when the mark was cleared, which restores primaryColorDark.
        if (((OnlineQuizReportActivity) getHostActivity()).toggleBookmark(arguments.getInt("position"))) {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.green)));
        } else {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.primaryColorDark)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_quiz_report;
    }

    @OnClick(R.id.subject)
    public void selectSubject() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setTitle("GOTO");
        // Subjects are reloaded on every tap and kept in a field, so the click listener maps the
        // chosen index back to this same list.
        subjects  = new DatabaseManager().getOnlineQuizSubjects();
        String[] subs = new String[subjects.size()];
        for(int u=0;u <subjects.size();u++){subs[u] = subjects.get(u).getSubjectName();}
        // which is the index of the tapped name, matching the subject's index in subjects. That
        // subject's getStart value is passed to the host as the tab position to select.
        builder.setItems(subs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                (((OnlineQuizReportActivity) getHostActivity())).selectTab(subjects.get(which).getStart());
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
