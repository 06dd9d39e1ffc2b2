/*
 * Shows one quiz question with its options and a bottom sheet holding the reason as a hint or an
 * answer. setupViews reads the pager arguments, loads this question's options, and hands them to a
 * TopicQuizAdapter timed from now. onFirstUserVisible restarts that timer when the page is first
 * shown. The hint button and the sheet only work when the reason is longer than four characters.
 * showHint is triggered both by the button and by the adapter after a wrong answer, while close
 * collapses the sheet and hides it fully.
 */
package com.oz.topicquiz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.AppFeatures;
import com.oz.base.BaseFragment;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.TopicQuizOption;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

import java.util.List;

public class TopicQuizFragment extends BaseFragment {

    @BindView(R.id.cntn)
    RelativeLayout cntn;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.options)
    RecyclerView options;

    @BindView(R.id.question)
    MathView question;

    @BindView(R.id.hint)
    MathView hint;

    @BindView(R.id.showhint)
    TextView showhint;

    @BindView(R.id.hinttitle)
    TextView hinttitle;

    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;

    BottomSheetBehavior sheetBehavior;

    String questionId = "";

    String reason = "";

    TopicQuizAdapter optionsAdapter;

    GridLayoutManager layoutManager;

    public List<TopicQuizOption> questions;

    Bundle args;

    /**
     * Taken from hasScienceTests. It switches the labels between "Answer" and "Hint" and decides
     * whether opening the sheet also raises its peek height.
     */
    Boolean isAnswered = false;

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void setupViews() {

        AppFeatures appFeatures = new AppFeatures();

        isAnswered = appFeatures.hasScienceTests();

        if(isAnswered){
            hinttitle.setText("Answer");
            showhint.setText("View Answer");
        } else {
            hinttitle.setText("Hint");
            showhint.setText("Hint");
        }

        // Must be set here before showHint or close can run, since both act on this behavior.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);

        args = getArguments();
        questionId = args.getString("id");
        reason = args.getString("reason");

        question.setText(args.getString("question"));
        hint.setText(reason);

        DatabaseManager databaseManager = new DatabaseManager();
        // The adapter writes the selection and duration into these same option objects before
        // saving them.
        questions = databaseManager.getTopicQuizOptions(questionId);

        // A grid with a single column lays the options out as one vertical list.
        layoutManager = new GridLayoutManager(getHostActivity(), 1);
        options.setLayoutManager(layoutManager);

        optionsAdapter = new TopicQuizAdapter(this, getHostActivity(), questions, args.getInt("position"), System.currentTimeMillis());
        options.setAdapter(optionsAdapter);

        // A reason of four characters or fewer hides the button. For example, "abcd" hides it
        // while "abcde" shows it, and the same threshold gates showHint.
        if(reason.length()>4)
        {
            showhint.setVisibility(View.VISIBLE);
        } else {
            showhint.setVisibility(View.GONE);
        }

        Handler handler = new Handler();
        // Runs once, 2000 ms after setup, on the thread that created the handler. It hides cntn
        // and reveals the hint view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cntn.setVisibility(View.GONE);
                hint.setVisibility(View.VISIBLE);
            }
        }, 2000);
    }

    @OnClick(R.id.showhint)
    public void showHint(){

        if(reason.length()>4)
        {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // In answer mode the peek height becomes the container's height, so the sheet stays
            // that tall even after it is dragged to collapse.
            if( isAnswered) sheetBehavior.setPeekHeight(container.getHeight());
        }

    }

    @OnClick(R.id.close)
    public void close(){
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Zero peek height hides the collapsed sheet fully, undoing any height set in showHint.
        sheetBehavior.setPeekHeight(0);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The null check covers the case where this callback arrives before setupViews has created
        // the adapter.
        if(optionsAdapter!=null) optionsAdapter.setStartTime(System.currentTimeMillis());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_quiz;
    }
}
