/*
 * Turns the activity's ChapterItem list into RecyclerView rows and answers
 * StickyHeaderDecoration's header queries. getItemViewType returns 0 for chapter rows and 1 for
 * all others. onCreateViewHolder and the activity's span lookup both use that value. Tapping a
 * topic stamps and saves it, then opens its note or sets up and opens its quiz. Header lookups
 * walk back from any position to the nearest chapter row.
 */
package com.oz.subjectfeatures.chapterlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.AppController;
import com.oz.base.BaseAdapter;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Topic;
import com.oz.ioe.R;
import com.oz.pdfreader.LiveNoteActivity;
import com.oz.pdfreader.TopicNoteActivity;
import com.oz.topicquiz.TopicQuizActivity;
import com.oz.utils.MessageDialog;

import java.util.List;

public class ChapterListAdapter extends BaseAdapter<ChapterItem> implements StickyHeaderDecoration.StickyHeaderAdapter {

    /**
     * Keeps the caller's list by reference, so the activity's clear-and-refill shows after
     * notifyDataSetChanged.
     */
    public ChapterListAdapter(Activity activity, List<ChapterItem> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);

    if (holder instanceof ChapterView) {

        ChapterView view = (ChapterView) holder;
        view.bindChapter(items.get(position).getChapter());


    } else if (holder instanceof TopicView) {

        TopicView view = (TopicView) holder;
        view.bindTopic(items.get(position).getTopic());

        // A new listener is set on each bind, replacing the one left by the row this holder showed
        // before. It captures the position at bind time.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // TopicView shows the done mark when pos is above 4, so stamping the current
                    // time marks the topic as visited on its next bind.
                    items.get(position).getTopic().setPos(System.currentTimeMillis());

                    // Persists the stamped pos so the done mark survives a reload from the
                    // database.
                    AppController.getDatabase().getTopicTableDao().insertOrReplaceInTx(new Topic[]{items.get(position).getTopic()});

                    // Any non-null note link takes the note path, even though TopicView shows the
                    // note icon only for links longer than 4 characters.
                    if (items.get(position).getTopic().getNoteLink()!=null) {

                                new DatabaseManager().logNotes(activity, "" + items.get(position).getTopic().getTopicId());

                                // API 21 and above opens TopicNoteActivity, older versions open
                                // LiveNoteActivity. Both get the same four extras.
                                if (Build.VERSION.SDK_INT>20) {
                                    activity.startActivity(new Intent(activity, TopicNoteActivity.class)
                                            .putExtra("topicid", items.get(position).getTopic().getTopicId())
                                            .putExtra("hastest", items.get(position).getTopic().getHasQuiz())
                                            .putExtra("title", items.get(position).getTopic().getTopicName())
                                            .putExtra("file", items.get(position).getTopic().getNoteLink()));
                                } else {
                                    activity.startActivity(new Intent(activity, LiveNoteActivity.class)
                                            .putExtra("topicid", items.get(position).getTopic().getTopicId())
                                            .putExtra("hastest", items.get(position).getTopic().getHasQuiz())
                                            .putExtra("title", items.get(position).getTopic().getTopicName())
                                            .putExtra("file", items.get(position).getTopic().getNoteLink()));
                                }

                            } else {

                                // Quiz setup is asynchronous. The quiz screen opens only from a
                                // callback, after setup succeeds or locally stored quizzes are
                                // found.
                                new DatabaseManager().setupLearnQuiz(activity,""+items.get(position).getTopic().getTopicId(), new ApiCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        activity.startActivity(new Intent(activity, TopicQuizActivity.class)
                                                .putExtra("topicid", items.get(position).getTopic().getTopicId()));
                                    }

                                    @Override
                                    public void onError(String message) {

                                        // On failure, quizzes already stored for the topic are
                                        // reused after clearing earlier answers. With none stored,
                                        // the error message is shown in a dialog that has only an
                                        // OK button.
                                        if (new DatabaseManager().countTopicQuizzes(items.get(position).getTopic().getTopicId())>0) {
                                            new DatabaseManager().clearTopicQuizAnswers(activity, items.get(position).getTopic().getTopicId());
                                            activity.startActivity(new Intent(activity, TopicQuizActivity.class)
                                                    .putExtra("topicid", items.get(position).getTopic().getTopicId()));

                                        } else {
                                            new MessageDialog(activity, message, null).hideCancelButton().setOkText("OK").show();
                                        }

                                    }
                                });
                            }

            }
        });
    }


    }

    /**
     * Left empty because the decoration already sets the chapter name on the header's tv_chapter.
     */
    @Override
    public void bindHeaderView(View header, int headerPosition) {

    }


    @Override
    public int getItemViewType(int position) {
        // The match here is case-sensitive, while getHeaderPosition lowercases the type first.
        if (items.get(position).getType().equals("chapter")) return 0;
        else return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unexpected view type falls back to the topic row layout.
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter_header, parent, false);
                return new ChapterView(v);
            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter_topic, parent, false);
                return new TopicView(v2);
        }
        View unknown = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter_topic, parent, false);
        return new TopicView(unknown);
    }

    /**
     * For items [chapterA, topic, topic, chapterB, topic], position 2 gives 0 and position 4 gives
     * 3. Topics that come before any chapter row give 0.
     */
    @Override
    public int getHeaderPosition(int position) {
        // walk back to the nearest chapter row, falling back to the first row
        while (!items.get(position).getType().toLowerCase().equals("chapter")) {
            if (--position < 0) {
                position = 0;
                break;
            }
        }
        return position;
    }

    @Override
    public int getHeaderLayoutId(int headerPosition) {
        return R.layout.row_chapter_header;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // True for chapter rows. It is also true for position 0 even when that row is a topic,
        // because the backward walk falls back to 0.
        return getHeaderPosition(itemPosition) == itemPosition;
    }

    @Override
    public String getHeaderText(int pos) {
        // Expects a chapter row position, as returned by getHeaderPosition. Topic rows hold no
        // Chapter.
        return items.get(pos).getChapter().getChapterName();
    }
}
