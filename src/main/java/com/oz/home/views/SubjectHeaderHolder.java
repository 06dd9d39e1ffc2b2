/*
 * Header row for a subject: ButterKnife binds the name and chapters text views, and the setters
 * format and colour them.
 */
package com.oz.home.views;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class SubjectHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chapters)
    TextView chapters;
    public View view;
    @BindView(R.id.subjectname)
    TextView subjectname;

    public SubjectHeaderHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void setSubjectName(String name) {
        this.subjectname.setText(name);
    }

    public void setChaptersAndMarks(String chapters, String marks) {
        // Example: chapters "12" and marks "100" give "12 Chapters | 100 Marks". The arguments are
        // used as given, so a null prints as "null".
        this.chapters.setText(chapters + " Chapters | " + marks + " Marks");
    }

    public void setChaptersText(String chapter_text) {
        this.chapters.setText(chapter_text);
    }

    public void setSubjectColor(int color) {
        // color is a colour resource id resolved through the row's context.
        this.subjectname.setTextColor(ContextCompat.getColor(this.view.getContext(), color));
    }
}
