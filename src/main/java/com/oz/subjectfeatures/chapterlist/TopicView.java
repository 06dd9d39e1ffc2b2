/*
 * Fills a topic row with the topic's name and sets the state of three icons. The note icon shows
 * for links longer than 4 characters and the quiz icon when hasQuiz is true. The done icon shows
 * when pos is above 4, which any tap in the adapter ensures.
 */
package com.oz.subjectfeatures.chapterlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.database.tables.Topic;
import com.oz.ioe.R;

class TopicView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_topic_name)
    TextView tv_topic_name;

    @BindView(R.id.noteic)
    ImageView noteic;

    @BindView(R.id.quizic)
    ImageView quizic;

    @BindView(R.id.done)
    ImageView done;

    View itemView;

    public TopicView(View view) {
        super(view);
        this.itemView = view;
        ButterKnife.bind(this, this.itemView);
    }

    public void bindTopic(Topic topic)
    {
        tv_topic_name.setText(topic.getTopicName());

        // A null link throws on length(), and the catch hides the icon.
        try {
            if (topic.getNoteLink().length()>4) {
                noteic.setVisibility(View.VISIBLE);
            } else {
                noteic.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            noteic.setVisibility(View.GONE);
        }

        if (topic.getHasQuiz()==null || !topic.getHasQuiz()) {
            // INVISIBLE keeps the icon's space, so the rows stay aligned whether or not a quiz
            // exists.
            quizic.setVisibility(View.INVISIBLE);
        } else {
            quizic.setVisibility(View.VISIBLE);
        }

        // Any exception while reading pos also hides the done mark.
        try {
            if (topic.getPos()>4) {
                done.setVisibility(View.VISIBLE);
            } else {
                done.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            done.setVisibility(View.GONE);
        }
    }
}
