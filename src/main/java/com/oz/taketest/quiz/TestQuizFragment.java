/*
 * Shows one test question: its text in a MathView, its subject, and its options from the local
 * database in a one-column list run by OptionsAdapter. The question data and tab position come
 * from the arguments built by TestQuizActivity's pager adapter. The host must be a
 * TestQuizActivity, because bookmarking and subject jumps cast to it. A loading cover hides the
 * page for two seconds after setup, and the answer timer restarts when the page is first shown to
 * the user.
 */
package com.oz.taketest.quiz;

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

public class TestQuizFragment extends BaseFragment {

    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.options)
    RecyclerView options;
    @BindView(R.id.question)
    MathView question;
    @BindView(R.id.bookmark)
    ImageView bookmark;
    @BindView(R.id.subject)
    TextView subject;
    GridLayoutManager layoutManager;
    OptionsAdapter optionsAdapter;
    Bundle arguments;
    /**
     * Options of this question, shared with the adapter, which marks the tapped one as selected
     * and saves it.
     */
    public List<OnlineQuizOption> answers;
    /**
     * Filled each time the subject picker opens; the dialog's click handler indexes into it by the
     * chosen row.
     */
    List<Subject> subjects;
    String questionId="";

    @Override
    public void setupViews() {
        // Relies on the arguments set in QuizPagerAdapter.getItem, where "id" selects which
        // options are loaded.
        arguments = getArguments();
        questionId = arguments.getString("id");
        question.setText(arguments.getString("question"));
        subject.setText(arguments.getString("subject"));
        answers = new DatabaseManager().getOnlineQuizOptions(questionId);
        layoutManager = new GridLayoutManager(getHostActivity(), 1);
        options.setLayoutManager(layoutManager);
        // The start time set here is replaced in onFirstUserVisible, because the pager creates
        // nearby pages before they are shown.
        optionsAdapter = new OptionsAdapter(getHostActivity(), answers,
                arguments.getInt("position"), System.currentTimeMillis());
        options.setAdapter(optionsAdapter);
        new Handler().postDelayed(new Runnable() {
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
        // The tint follows the returned state: green after bookmarking, primaryColorDark after
        // removing.
        if (((TestQuizActivity) getHostActivity()).toggleBookmark(arguments.getInt("position"))) {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.green)));
        } else {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getHostActivity().getResources().getColor(R.color.primaryColorDark)));
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The adapter exists only once setupViews has run.
        if (optionsAdapter != null){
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
        DatabaseManager db = new DatabaseManager();
        // Choice i jumps to that subject's start tab; for example, a start of 10 selects the
        // eleventh tab, titled "11".
        subjects = db.getOnlineQuizSubjects();
        String[] stringArray = new String[subjects.size()];
        for (int counter = 0; counter < subjects.size(); counter++) {
            stringArray[counter] = subjects.get(counter).getSubjectName();
        }
        builder.setItems(stringArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((TestQuizActivity) getHostActivity()).selectTab(subjects.get(i).getStart());
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
