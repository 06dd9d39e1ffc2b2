/*
 * Holds a chapter header row and puts the chapter name into its single bound text view.
 */
package com.oz.subjectfeatures.chapterlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.database.tables.Chapter;
import com.oz.ioe.R;

class ChapterView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_chapter)
    TextView tv_chapter;

    /**
     * Refers to the same view as ViewHolder's own itemView, which this field hides.
     */
    View itemView;

    public ChapterView(View view) {
        super(view);
        this.itemView = view;
        ButterKnife.bind(this, this.itemView);
    }

    public void bindChapter(Chapter chapter)
    {
        tv_chapter.setText(chapter.getChapterName());
    }
}
