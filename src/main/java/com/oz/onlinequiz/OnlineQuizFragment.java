/*
 * Shows one quiz question page. setupViews reads the pager arguments, renders the question in a
 * MathView, and lists the options stored for its quiz id through OnlineQuizAdapter. It then hides
 * the cntn container after two seconds. The bookmark button toggles the tab mark in the host
 * activity and tints itself to match. The subject label opens a picker that jumps to a subject's
 * starting tab. Both actions cast the host to OnlineQuizActivity, so the fragment must live inside
 * it.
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

public class OnlineQuizFragment extends BaseFragment {

    @BindView(R.id.question)
    MathView question;
    @BindView(R.id.options)
    RecyclerView options;
    GridLayoutManager layoutManager;
    Bundle args;
    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.bookmark)
    ImageView bookmark;
    @BindView(R.id.subject)
    TextView subject;
    List<Subject> subjects;
    public List<OnlineQuizOption> choices;
    OnlineQuizAdapter optionsAdapter;
    /**
     * Stays empty until setupViews reads the "id" argument.
     */
    String quizId="";

    @Override
    public void setupViews() {
        args=getArguments();
        quizId=args.getString("id");
        question.setText(args.getString("question"));
        subject.setText(args.getString("subject"));
        // Options are read synchronously from the local database for this quiz id, and the same
        // list is handed to the adapter.
        choices=new DatabaseManager().getOnlineQuizOptions(quizId);
        layoutManager = new GridLayoutManager(getHostActivity(),1);
        options.setLayoutManager(layoutManager);
        optionsAdapter= new OnlineQuizAdapter(getHostActivity(),choices,
                args.getInt("position"), System.currentTimeMillis());
        options.setAdapter(optionsAdapter);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cntn.setVisibility(View.GONE);
            }
        },2000);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @OnClick(R.id.bookmark)
    public void bookmark() {
        // toggleMarked returns true when the tab has just been marked, which tints the icon green.
        // False means it was unmarked, which restores primaryColorDark.
        if(((OnlineQuizActivity)getHostActivity()).toggleMarked(args.getInt("position"))) {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources()
                    .getColor(R.color.green)));
        } else {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources()
                    .getColor(R.color.primaryColorDark)));
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // optionsAdapter is only built in setupViews; until then there is no start time to reset.
        if(optionsAdapter!=null) {
            optionsAdapter.setStartTime(System.currentTimeMillis());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_quiz;
    }

    @OnClick(R.id.subject)
    public void selectSubject() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setTitle("GOTO");
        subjects=new DatabaseManager().getOnlineQuizSubjects();
        // The dialog items follow the order of the returned subject list, so the clicked index
        // maps back to the same Subject.
        String[] subjectNames = new String[subjects.size()];
        for (int i = 0; i < subjects.size(); i++) {
            subjectNames[i] = subjects.get(i).getSubjectName();
        }
        // Choosing a subject selects the tab at that subject's getStart value, used as a
        // zero-based tab index.
        builder.setItems(subjectNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((OnlineQuizActivity)getHostActivity()).selectTab(subjects.get(which).getStart().intValue());
            }
        });
        builder.create().show();
    }
}
