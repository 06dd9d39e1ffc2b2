/*
 * Feeds a RecyclerView from a list of HomeItem rows. Each row's string key is mapped to a view
 * type, a matching holder is inflated for it, and the holder is then bound with data and click
 * handling. Click handlers read the row again through the position captured at bind time. Most
 * branches ask a new DatabaseManager for subjects, topics, quiz sets, syllabus links or
 * permissions. Locked content opens only when the subtitle's permission is subscribed and its
 * expiry is still in the future; otherwise a purchase screen opens when online, or a
 * connect-to-internet dialog appears. Asynchronous loads report through ApiCallback, whose success
 * path starts the next activity or calls refresh to rebind every row.
 */
package com.oz.subjectfeatures;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.AppController;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.CommonUtils;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.Topic;
import com.oz.home.adapter.QuizSetAdapter;
import com.oz.home.adapter.VideoListAdapter;
import com.oz.home.model.HomeItem;
import com.oz.home.views.BoundHolder;
import com.oz.home.views.CardHolder;
import com.oz.home.views.ImageAdView;
import com.oz.home.views.LearnViewHolder;
import com.oz.home.views.NotesCardHolder;
import com.oz.home.views.ProfileHolder;
import com.oz.home.views.QuizSetListHolder;
import com.oz.home.views.SearchHolder;
import com.oz.home.views.SubjectHeaderHolder;
import com.oz.home.views.TitleHolder;
import com.oz.home.views.VideoListHolder;
import com.oz.ioe.R;
import com.oz.notes.NotesActivity;
import com.oz.oldquestion.OldQuestionActivity;
import com.oz.pdfreader.LiveNoteActivity;
import com.oz.pdfreader.LivePdfViewer;
import com.oz.pdfreader.OnlinePdfViewer;
import com.oz.pdfreader.TopicNoteActivity;
import com.oz.quiz.QuizActivity;
import com.oz.search.SearchActivity;
import com.oz.subjectfeatures.chapterlist.ChapterListActivity;
import com.oz.subscription.purchasedialog.PurchaseDialog;
import com.oz.topicquiz.TopicQuizActivity;
import com.oz.utils.IndexedValues;
import com.oz.utils.MessageDialog;
import com.oz.video.VideoListActivity;

import java.util.List;

public class HomeAdapter extends BaseAdapter<HomeItem> {

    /**
     * View type ids 0 to 10, one per row key. As final ints with constant initializers they are
     * compile-time constants, which is what lets onCreateViewHolder use them as case labels; they
     * must stay distinct or two layouts would share an id.
     */
    public final int cardType = 0, listType = 1,gridType=2, profileType=3, setType=4,subjectHeadType=5,loadingType=6,titleType=7,adType=8,noteCardType=9,searchType=10;

    /**
     * Stores the caller's list reference directly, so changes the caller makes to that list appear
     * once refresh or another notify call runs.
     */
    public HomeAdapter(Activity activity, List<HomeItem> items){
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every row; a successful quiz download calls it so the quiz set row queries the
     * database again and shows the new sets.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Keys match exactly and case-sensitively, so "Card" or an unknown key such as "banner"
        // falls back to cardType; a null key makes the string switch throw NullPointerException.
        switch (items.get(position).getKey()){
            case "card":
                return cardType;
            case "list":
                return listType;
            case "grid":
                return gridType;
            case "profile":
                return profileType;
            case "set":
                return setType;
            case "subjecthead":
                return subjectHeadType;
            case "loading":
                return loadingType;
            case "title":
                return titleType;
            case "ad":
                return adType;
            case "notecard":
                return noteCardType;
            case "search":
                return searchType;
        }
        return cardType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated against parent without attaching it, as RecyclerView requires.
        // The list and set types share row_recyclerview but get different holders, and any
        // unlisted type falls back to the card layout.
        switch (viewType) {
            case cardType:
                return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
            case listType:
                return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recyclerview, parent, false));
            case gridType:
                return new LearnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_learn, parent, false));
            case profileType:
                return new ProfileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile, parent, false));
            case setType:
                return new QuizSetListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recyclerview, parent, false));
            case subjectHeadType:
                return new SubjectHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_header, parent, false));
            case loadingType:
                return new BoundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
            case titleType:
                return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title, parent, false));
            case adType:
                return new ImageAdView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_image, parent, false));
            case noteCardType:
                return new NotesCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_note, parent, false));
            case searchType:
                return new SearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search, parent, false));

        }
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The first instanceof that matches wins, so the order of these checks decides which
        // binding a holder receives.
        if (holder instanceof VideoListHolder) {
            VideoListHolder videoHolder = (VideoListHolder) holder;
            // A new adapter is built over the section's cards on every bind, so a recycled holder
            // drops the previous row's videos.
            videoHolder.setVideoAdapter(new VideoListAdapter(activity,items.get(position).getSection().getCards()));
            // A fresh pool per bind keeps the nested list's recycled item views apart from other
            // rows.
            videoHolder.h_recycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            videoHolder.setTitle(items.get(position).getSection().getTitle());
            videoHolder.viewmore.setVisibility(View.VISIBLE);
            videoHolder.viewmore.setText("More");
            videoHolder.viewmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the host activity's own "id" extra, not a value from this row, so
                    // every video row's More button opens the same list.
                    activity.startActivity(new Intent(activity, VideoListActivity.class).putExtra("id",activity.getIntent().getStringExtra("id")));
                }
            });
        } else if (holder instanceof ImageAdView){
            ((ImageAdView) holder).bind(activity,items.get(position).getAdvertisement());

        } else if (holder instanceof QuizSetListHolder) {
            QuizSetListHolder setHolder = (QuizSetListHolder) holder;
            setHolder.download.setVisibility(View.VISIBLE);
            // Quiz sets are looked up by the row's subtitle; because this query runs during
            // binding, the refresh after a download is what makes new sets appear.
            setHolder.setQuizAdapter(new QuizSetAdapter(activity,new DatabaseManager().getQuizSets(activity,items.get(position).getSubtitle())));
            setHolder.h_recycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            setHolder.setTitle(items.get(position).getSection().getTitle());
            setHolder.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads quizzes for the row's subtitle; the result arrives later through
                    // the callback, which either rebinds everything or shows the error message in
                    // a dialog with only an OK button.
                    new DatabaseManager().downloadQuiz(activity,null,items.get(position).getSubtitle(), new ApiCallback() {
                        @Override
                        public void onSuccess(String message) {
                            refresh();
                        }

                        @Override
                        public void onError(String message) {
                            new MessageDialog(activity, message, null).setCancelable(false).hideCancelButton().setOkText("OK").show();
                        }
                    });
                }
            });
        } else if (holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            cardHolder.bind(items.get(position).getCardData());
            cardHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The type is lowercased and trimmed first, so " Quiz " and "QUIZ" both select
                    // the quiz case; a type that matches no case makes the click do nothing.
                    switch (items.get(position).getCardData().getType().toLowerCase().trim()){
                        case "quiz":
                            activity.startActivity(new Intent(activity, QuizActivity.class));
                            break;
                        case "note":
                            activity.startActivity(new Intent(activity, NotesActivity.class).putExtra("title","Notes"));
                            break;
                        case "subjectnote":
                            // When notes for the subject are already stored the screen opens at
                            // once; otherwise the notes are loaded first, and the screen opens
                            // only from the success callback.
                            if(new DatabaseManager().countNotes(items.get(position).getSubtitle())>0) {
                                activity.startActivity(new Intent(activity, NotesActivity.class).putExtra("subid", items.get(position).getSubtitle()).putExtra("title", "Notes"));
                            }else {
                                new DatabaseManager().loadNotes(activity, items.get(position).getSubtitle(), new ApiCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        activity.startActivity(new Intent(activity, NotesActivity.class).putExtra("subid", items.get(position).getSubtitle()).putExtra("title", "Notes"));
                                    }

                                    @Override
                                    public void onError(String message) {
                                        new MessageDialog(activity,message,null).setCancelable(false).hideCancelButton().setOkText("OK").show();
                                    }
                                });
                            }
                            break;
                        case "syllabus":

                            // API level 21 and above opens OnlinePdfViewer and 20 and below opens
                            // LivePdfViewer; both receive the syllabus link stored for the
                            // subtitle.
                            if (Build.VERSION.SDK_INT > 20) {
                                activity.startActivity(new Intent(activity, OnlinePdfViewer.class).putExtra("title", "Syllabus").putExtra("file", new DatabaseManager().getSyllabus(activity,items.get(position).getSubtitle()).getLink()));
                            } else
                                activity.startActivity(new Intent(activity, LivePdfViewer.class).putExtra("title", "Syllabus").putExtra("file", new DatabaseManager().getSyllabus(activity,items.get(position).getSubtitle()).getLink()));
                            break;
                        case "oldquestion":
                            // open the content only while the subscription is active and not expired
                            if (new DatabaseManager().getPermission(items.get(position).getSubtitle()).isSubscribed() && Long.parseLong(new DatabaseManager().getPermission(items.get(position).getSubtitle()).getExpiry())>System.currentTimeMillis())
                                activity.startActivity(new Intent(activity, OldQuestionActivity.class).putExtra("subid",items.get(position).getSubtitle()));
                            else
                                if (CommonUtils.isOnline(activity))
                                    activity.startActivity(new Intent(activity, PurchaseDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type","oldquestion"));
                            else
                                new MessageDialog(activity,activity.getString(R.string.connect_to_internet),null).hideCancelButton().setOkText("OK").show();
                            break;
                        case "learn":
                            // Same gate as oldquestion. The && short-circuits, so the expiry is
                            // parsed only for a subscribed permission, and then getExpiry must
                            // hold a decimal millisecond count or Long.parseLong throws. An expiry
                            // equal to the current time already counts as expired. The purchase
                            // screen gets a "type" extra naming which content was locked.
                            if (new DatabaseManager().getPermission(items.get(position).getSubtitle()).isSubscribed() && Long.parseLong(new DatabaseManager().getPermission(items.get(position).getSubtitle()).getExpiry())>System.currentTimeMillis())
                                activity.startActivity(new Intent(activity, ChapterListActivity.class).putExtra("subjectID",""+items.get(position).getSubtitle()));
                            else
                                if (CommonUtils.isOnline(activity))
                                    activity.startActivity(new Intent(activity, PurchaseDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type","learn"));
                            else
                                new MessageDialog(activity,activity.getString(R.string.connect_to_internet),null).hideCancelButton().setOkText("OK").show();
                            break;
                    }

                }
            });
        } else if (holder instanceof NotesCardHolder) {
            NotesCardHolder cardHolder = (NotesCardHolder) holder;
            cardHolder.bind(items.get(position).getCardData());
            cardHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Note cards use the learn gate and, once past it, open the chapter list for
                    // the subject just as the learn card does; a locked card starts the purchase
                    // screen with type "learn".
                    if (new DatabaseManager().getPermission(items.get(position).getSubtitle()).isSubscribed() && Long.parseLong(new DatabaseManager().getPermission(items.get(position).getSubtitle()).getExpiry())>System.currentTimeMillis())
                        activity.startActivity(new Intent(activity, ChapterListActivity.class).putExtra("subjectID",""+items.get(position).getSubtitle()));
                    else
                        if (CommonUtils.isOnline(activity))
                            activity.startActivity(new Intent(activity, PurchaseDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type","learn"));
                    else
                        new MessageDialog(activity,activity.getString(R.string.connect_to_internet),null).hideCancelButton().setOkText("OK").show();
                }
            });
        } else if (holder instanceof SearchHolder) {
            SearchHolder searchHolder = (SearchHolder) holder;
            searchHolder.bind(items.get(position).getCardData());
            searchHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search row carries no query; tapping it only opens SearchActivity.
                    activity.startActivity(new Intent(activity, SearchActivity.class));
                }
            });
        } else if(holder instanceof SubjectHeaderHolder) {
            SubjectHeaderHolder subHolder = (SubjectHeaderHolder) holder;
            // The subject is read from the database on every bind, keyed by the row's subtitle.
            CourseSubject subject = new DatabaseManager().getSubject(activity,items.get(position).getSubtitle());
            // Sort order becomes a zero-based index for IndexedValues, and non-positive values
            // pass through unchanged: sort order 3 gives index 2, 1 gives 0, and 0 also gives 0,
            // so subjects sorted 0 and 1 get the same label.
            subHolder.setSubjectColor(new IndexedValues().getLabel(subject.getSortOrder()>0?(subject.getSortOrder()-1):subject.getSortOrder()));
            subHolder.setSubjectName(subject.getSubjectName());
            subHolder.setChaptersAndMarks(subject.getChapterCount(),subject.getMarks());
        } else if(holder instanceof TitleHolder) {
           ((TitleHolder) holder).setTitle(items.get(position).getPrompt());
        } else if(holder instanceof LearnViewHolder) {

           // The subject and the subject's last topic are fetched at bind time and captured as
           // finals, so a later click works on these objects and not on a new query.
           final CourseSubject subject = new DatabaseManager().getSubject(activity,items.get(position).getSubtitle());
           final Topic topic=new DatabaseManager().getLastTopic(items.get(position).getSubtitle());
            LearnViewHolder subHolder = (LearnViewHolder) holder;
            // A card topic shorter than two characters, such as "" or "A", counts as absent: the
            // last topic's name is shown with the icon visible. Otherwise the card's own topic
            // text is shown and the icon is hidden.
            if (items.get(position).getCardData().getTopic().length()<2) {
                subHolder.setTopic(topic.getTopicName());
                subHolder.icn.setVisibility(View.VISIBLE);
            }else {
                subHolder.setTopic(items.get(position).getCardData().getTopic());
                subHolder.icn.setVisibility(View.GONE);
            }

            // Uses the same index rule as the subject header, but reads the colour code rather
            // than the label.
            subHolder.setBackground(new IndexedValues().getCode(subject.getSortOrder()>0?(subject.getSortOrder()-1):subject.getSortOrder()));
           subHolder.root.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (new DatabaseManager().getPermission(items.get(position).getSubtitle()).isSubscribed() && Long.parseLong(new DatabaseManager().getPermission(items.get(position).getSubtitle()).getExpiry())>System.currentTimeMillis())
                       switch (items.get(position).getCardData().getType().toLowerCase().trim()){
                           case "learnmore":
                               activity.startActivity(new Intent(activity, ChapterListActivity.class).putExtra("subjectID",""+items.get(position).getSubtitle()));
                               break;
                           default:
                               // Stores the click time in the topic's pos field and writes the row
                               // back through the DAO before anything is opened.
                               topic.setPos(System.currentTimeMillis());
                               AppController.getDatabase().getTopicTableDao().insertOrReplace(topic);
                                // A topic with no note link is handled as a quiz: the quiz is set
                                // up first, and TopicQuizActivity opens only from the success
                                // callback.
                                if (topic.getNoteLink() == null){
                                    new DatabaseManager().setupLearnQuiz(activity, topic.getTopicId()+"", new ApiCallback() {
                                        @Override
                                        public void onSuccess(String message) {
                                            activity.startActivity(new Intent(activity, TopicQuizActivity.class).putExtra("topicid",topic.getTopicId()));
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // If setup fails but quizzes for this topic are
                                            // already stored, their earlier answers are cleared
                                            // and the stored quiz opens anyway; the error message
                                            // is shown only when none are stored.
                                            if (new DatabaseManager().countTopicQuizzes(topic.getTopicId())>0){
                                                new DatabaseManager().clearTopicQuizAnswers(activity,topic.getTopicId());
                                                activity.startActivity(new Intent(activity, TopicQuizActivity.class).putExtra("topicid",topic.getTopicId()));
                                            }
                                            else
                                                new MessageDialog(activity, message, null).hideCancelButton().setOkText("OK").show();
                                        }
                                    });
                                } else {
                                    // A topic that has a note link logs the note view before
                                    // opening the reader chosen by API level. The reader receives
                                    // whether the topic has a quiz, the topic id, its name and the
                                    // note link.
                                    new DatabaseManager().logNotes(activity, topic.getTopicId() + "");
                                    if (Build.VERSION.SDK_INT > 20){
                                        activity.startActivity(new Intent(activity, TopicNoteActivity.class).putExtra("hastest",topic.getHasQuiz()).putExtra("topicid", topic.getTopicId()).putExtra("title", topic.getTopicName()).putExtra("file", topic.getNoteLink()));
                                    } else {
                                        activity.startActivity(new Intent(activity, LiveNoteActivity.class).putExtra("hastest",topic.getHasQuiz()).putExtra("topicid", topic.getTopicId()).putExtra("title", topic.getTopicName()).putExtra("file", topic.getNoteLink()));

                                    }
                                }
                               // Ends the default case; the purchase and offline handling below
                               // runs only when the subscription gate above fails.
                               break;
                       }
                   else
                       if (CommonUtils.isOnline(activity))
                           activity.startActivity(new Intent(activity, PurchaseDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type","learn"));
                   else
                       new MessageDialog(activity,activity.getString(R.string.connect_to_internet),null).hideCancelButton().setOkText("OK").show();
               }
           });

        }
    }


}
