/*
 * Feeds the home screen's list. getItemViewType maps each HomeItem's string key to an int view
 * type, onCreateViewHolder inflates the layout and holder class for that type, and
 * onBindViewHolder fills the holder by testing its class and attaches click listeners that start
 * other activities. Discussion rows also get a popup menu for edit and delete and a bookmark
 * button; delete and bookmark send API requests and, on success, change the shared items list and
 * notify the adapter. Ad rows cast the activity to AppCompatActivity, so the adapter needs one
 * whenever an "ad" item is present.
 */
package com.oz.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.oz.ProfileActivity;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;
import com.oz.discussion.EditDiscussionActivity;
import com.oz.discussion.discussiondetail.DiscussionDetailActivity;
import com.oz.discussion.discussionlist.DiscussionActivity;
import com.oz.discussion.discussionlist.DiscussionItem;
import com.oz.discussion.discussionlist.DiscussionView;
import com.oz.home.model.HomeItem;
import com.oz.home.views.BoundHolder;
import com.oz.home.views.CardHolder;
import com.oz.home.views.CollegeProfileHolder;
import com.oz.home.views.ImageAdView;
import com.oz.home.views.PlainHolder;
import com.oz.home.views.ProfileHolder;
import com.oz.home.views.SubjectHolder;
import com.oz.home.views.SubjectListHolder;
import com.oz.home.views.TestGrid;
import com.oz.home.views.TitleHolder;
import com.oz.home.views.VideoListHolder;
import com.oz.home.views.adslider.ViewPagerView;
import com.oz.ioe.R;
import com.oz.notes.NotesActivity;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;
import com.oz.pdfreader.LivePdfViewer;
import com.oz.pdfreader.OnlinePdfViewer;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;
import com.oz.taketest.TakeTestActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class HomeAdapter extends BaseAdapter<HomeItem> {

    /**
     * These are final ints with constant initializers, so they count as constant expressions and
     * can serve as case labels in onCreateViewHolder. Each value must stay distinct, and no type
     * uses 6.
     */
    public final int viewTypeCard = 0;
    public final int viewTypeList = 1;
    public final int viewTypeSubject = 2;
    public final int viewTypeProfile = 3;
    public final int viewTypeLoading = 4;
    public final int viewTypeAd = 5;
    public final int viewTypeTitle = 7;
    public final int viewTypeSubjectList = 8;
    public final int viewTypeGridCard = 9;
    public final int viewTypeCollegeProfile = 10;
    public final int viewTypeDiscussion = 11;
    public final int viewTypeDiscussionTitle = 12;
    public final int viewTypeImageAd = 13;
    /**
     * Request codes passed to startActivityForResult: 200 for the edit screen and 300 for the
     * detail screen, so the hosting activity's onActivityResult can tell the two results apart.
     */
    final int requestCodeEdit = 200;
    final int requestCodeDetail = 300;

    /**
     * The list is stored as given, not copied. Removals and replacements made here are visible to
     * whoever owns the list, and changes the owner makes need a notify call before they show.
     */
    public HomeAdapter(Activity activity,List<HomeItem> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The first branch whose instanceof test matches wins, so a holder class that extends
        // another tested class has to be tested before it.
        if (holder instanceof VideoListHolder) {
            VideoListHolder videoListHolder = (VideoListHolder) holder;
            // A new VideoListAdapter over the section's cards is created on every bind, and each
            // nested list gets a fresh RecycledViewPool, so nested rows are not shared between
            // sections.
            VideoListAdapter adapter=new VideoListAdapter(activity, items.get(position).getSection().getCards());
            videoListHolder.setVideoAdapter(adapter);
            videoListHolder.h_recycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            videoListHolder.setTitle(items.get(position).getSection().getTitle());


        } else if (holder instanceof SubjectListHolder) {
            SubjectListHolder subjectListHolder = (SubjectListHolder) holder;
            SubjectAdapter subjectAdapter = new SubjectAdapter(activity, items.get(position).getSubItems());
            subjectListHolder.setSubjectAdapter(subjectAdapter);
            subjectListHolder.h_recycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            // The title is fixed text, not taken from the item; only the subjects come from the
            // item's sub-items.
            subjectListHolder.setTitle("Subjects");

        } else if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.setTitle(items.get(position).getPrompt());

        } else if (holder instanceof CollegeProfileHolder) {
            CollegeProfileHolder inflgeHolder = (CollegeProfileHolder) holder;
            // The item's description string is what loadImage receives for the college profile.
            inflgeHolder.loadImage(activity, items.get(position).getDescription());

        } else if (holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            cardHolder.bind(items.get(position).getCardData());
            cardHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is read again at click time, using the position captured at bind.
                    // The card type is lowercased and trimmed first, so " Quiz " matches "quiz". A
                    // type outside these cases does nothing, and "dailyquiz" and "quiz" open the
                    // same screen.
                    switch (items.get(position).getCardData().getType().toLowerCase().trim()) {
                        case "discussion":
                            activity.startActivity(new Intent(activity, DiscussionActivity.class));
                            break;
                        case "syllabus":
                            // Online viewer on API 21 and above, live viewer below
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                                // The syllabus link is fetched from the local database on each
                                // click, not at bind time.
                                activity.startActivity(new Intent(activity, OnlinePdfViewer.class)
                                        .putExtra("title",  "Syllabus")
                                        .putExtra("file",  new DatabaseManager().getLatestSyllabus(activity).getLink()));
                            } else {
                                activity.startActivity(new Intent(activity, LivePdfViewer.class)
                                        .putExtra("title",  "Syllabus")
                                        .putExtra("file",  new DatabaseManager().getLatestSyllabus(activity).getLink()));
                            }
                            break;
                        case "note":
                            activity.startActivity(new Intent(activity, NotesActivity.class).putExtra("title", "Notes"));
                            break;
                        case "taketest":
                            activity.startActivity(new Intent(activity, TakeTestActivity.class).putExtra("title", "Notes"));
                            break;
                        case "dailyquiz":
                            activity.startActivity(new Intent(activity, OnlineQuizProfileActivity.class));
                            break;
                        case "quiz":
                            activity.startActivity(new Intent(activity, OnlineQuizProfileActivity.class));
                            break;

                    }

                }
            });


        } else if (holder instanceof SubjectHolder) {
            SubjectHolder subjectHolder = (SubjectHolder) holder;
            // The card background is picked by the topic's index, and the icon load is skipped
            // when the topic has no image.
            subjectHolder.setCardBackground(items.get(position).getTopic().getIndex());
            subjectHolder.setSubjectName(items.get(position).getTopic().getSubjectName());
            if (items.get(position).getTopic().getImage()!=null )
            subjectHolder.loadIcon(activity, items.get(position).getTopic().getImage());
            subjectHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The topic's subject id is passed as "id" to the featured list screen.
                    activity.startActivity(new Intent(activity, SubjectFeaturedListActivity.class)
                            .putExtra("id", items.get(position).getTopic().getSubjectId()));

                }
            });
        } else if (holder instanceof TestGrid) {
            TestGrid gridHolder = (TestGrid) holder;
            // Grid cards reuse the subject row layout but ignore the item: they always show the
            // same background and text and open the test screen.
            gridHolder.setCardBackground(R.drawable.background_profile);
            gridHolder.setSubjectName("Mock Test");
            gridHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, TakeTestActivity.class).putExtra("title", "Notes"));

                }
            });
        } else if (holder instanceof ProfileHolder) {
            ProfileHolder profileHolder = (ProfileHolder) holder;
            // Name and package come from the locally stored user profile on every bind, not from
            // the item. The item's description, when present, is used only as the card color.
            UserProfile profile = new DatabaseManager().getUserInfo();
            profileHolder.setPackageText(profile.getPackageName());
            profileHolder.bind(profile.getName());
            if (items.get(position).getDescription() != null)
                profileHolder.setCardColor(items.get(position).getDescription());
            profileHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ProfileActivity.class));

                }
            });
        } else if (holder instanceof ViewPagerView) {
            ((ViewPagerView) holder).setupSlider(items.get(position).getAdvertisements(), (AppCompatActivity) activity);
        } else if (holder instanceof ImageAdView) {
            ((ImageAdView) holder).bind(activity, items.get(position).getAdvertisement());
        } else if (holder instanceof PlainHolder) {
            ((PlainHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                // Discussion title rows open the full discussion list when tapped.
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, DiscussionActivity.class));

                }
            });
        } else if (holder instanceof DiscussionView) {
            // Colors are picked by adapter position, so after a row is removed the rows below
            // switch colors when rebound. For example, the row at position 3 has a white
            // background; once a row above it is deleted it moves to position 2 and turns
            // lightgray.
            DiscussionView discussionView = (DiscussionView) holder;
            // Alternate row colors, with contrasting icon tints
            if (position % 2 == 0) {
                discussionView.cntn.setBackgroundColor(activity.getResources().getColor(R.color.lightgray));
                ViewCompat.setBackgroundTintList(discussionView.iv_menu,
                        ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
                ViewCompat.setBackgroundTintList(discussionView.iv_bookmark,
                        ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
            } else {
                discussionView.cntn.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                ViewCompat.setBackgroundTintList(discussionView.iv_menu,
                        ColorStateList.valueOf(activity.getResources().getColor(R.color.lightgray)));
                ViewCompat.setBackgroundTintList(discussionView.iv_bookmark,
                        ColorStateList.valueOf(activity.getResources().getColor(R.color.lightgray)));
            }
            discussionView.bind(items.get(position).getDiscussion().getQuestion());
            discussionView.iv_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built anew on each tap, anchored to the menu icon and filled
                    // from R.menu.popup.
                    PopupMenu popup = new PopupMenu(activity, discussionView.iv_menu);
                    popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Delete waits for confirmation in a MessageDialog, and cancelling
                            // does nothing; edit, checked next, opens at once.
                            if (item.getItemId() == R.id.menu_delete) {
                                new MessageDialog(activity, "Are you sure you want to delete this question?"
                                        , new DialogActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteQuestion(position);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();


                            }
                            if (item.getItemId() == R.id.menu_edit) {

                                openEditQuestion(position);


                            }
                            // Returning true marks every menu click as handled, including items
                            // that match neither id.
                            return true;
                        }

                    });
                    popup.show();
                }
            });

            discussionView.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bookmarking and deleting use the position captured at this bind. The
                    // notifyDataSetChanged calls in both requests rebind every row, which
                    // refreshes these captured positions.
                    toggleBookmark(position);


                }
            });

            discussionView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The forum id and row position go to the detail screen, which is started with
                    // request code 300.
                    activity.startActivityForResult(new Intent(activity, DiscussionDetailActivity.class)
                            .putExtra("forumid", items.get(position).getDiscussion().getQuestion().getForumId())
                            .putExtra("position", position), requestCodeDetail);


                }
            });

            discussionView.iv_thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    discussionView.openImage(activity);

                }
            });

        }


    }

    /**
     * The row's DiscussionItem is sent as Gson JSON under "question", not just the question. The
     * position goes under "pos", while the detail screen receives it under "position".
     */
    private void openEditQuestion(int position) {
        // Started for a result with code 200, so the hosting activity's onActivityResult receives
        // the edit outcome.
        activity.startActivityForResult(new Intent(activity, EditDiscussionActivity.class)
                .putExtra("pos", position)
                .putExtra("question", ApiClient.getGson().toJson(items.get(position).getDiscussion())), requestCodeEdit);
    }


    /**
     * Deletes a discussion on the server by its forum id and, on success, drops its row. The
     * HomeItem is captured before the request so the success callback can search for that same
     * item, even if positions shifted while the request ran.
     */
    private void deleteQuestion(final int position) {

        final HomeItem deletedItem = items.get(position);
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().deleteQuestion
                        ("DELETE", deletedItem.getDiscussion().getQuestion().getForumId()))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The row is found again, as rows above it may have gone meanwhile.
                        int index = items.indexOf(deletedItem);
                        // indexOf compares with equals, and -1 means the item is no longer in the
                        // list, so nothing is removed.
                        if (index < 0) {
                            return;
                        }
                        items.remove(index);
                        // notifyItemRemoved animates the removal. notifyDataSetChanged then
                        // rebinds all rows so the positions captured by their listeners and the
                        // alternate colors match the new indexes.
                        notifyItemRemoved(index);
                        notifyDataSetChanged();
                    }

                    // On failure nothing changes: the row stays and no message is shown here.
                    @Override
                    public void onError(String errorKey, String message, int responseCode, JsonObject object) {

                    }
                });

    }


    /**
     * Toggles the bookmark of the discussion at position on the server; the reply carries the
     * updated question, which replaces the row.
     */
    private void toggleBookmark(final int position) {

        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().setBookmark(items.get(position).getDiscussion().getQuestion().getForumId()))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The reply is parsed as a DiscussionListResponse, and its getResponse()
                        // becomes the question of a new DiscussionItem of kind "forum".
                        ResponseTypes.DiscussionListResponse response = ApiClient.getGson()
                                .fromJson(object, ResponseTypes.DiscussionListResponse.class);
                        // The new item's key is "discussion", so getItemViewType still gives
                        // viewTypeDiscussion (11) and the same holder type rebinds it. The row is
                        // replaced at the position captured when the click was bound, not looked
                        // up again.
                        items.set(position, new HomeItem("discussion").setDiscussion(new
                                DiscussionItem("forum", response.getResponse())));
                        notifyItemChanged(position);
                        notifyDataSetChanged();
                    }

                    // On error the row keeps its old bookmark state.
                    @Override
                    public void onError(String errorKey, String message, int responseCode, JsonObject object) {

                    }
                });

    }





    @Override
    public int getItemViewType(int position) {
        // Keys are matched exactly and case-sensitively, unlike card types, which are lowercased,
        // and any other key falls back to a card. For example, "hsubject" gives 8, which
        // onCreateViewHolder turns into a SubjectListHolder. A null key makes the string switch
        // throw a NullPointerException.
        switch (items.get(position).getKey()) {
            case "list":
                return viewTypeList;
            case "card":
                return viewTypeCard;
            case "subject":
                return viewTypeSubject;
            case "profile":
                return viewTypeProfile;
            case "ad":
                return viewTypeAd;
            case "loading":
                return viewTypeLoading;
            case "title":
                return viewTypeTitle;
            case "hsubject":
                return viewTypeSubjectList;
            case "gridcard":
                return viewTypeGridCard;
            case "collegeprofile":
                return viewTypeCollegeProfile;
            case "discussion":
                return viewTypeDiscussion;
            case "discussiontitle":
                return viewTypeDiscussionTitle;
            case "imgad":
                return viewTypeImageAd;
            default:
                return viewTypeCard;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Two layouts are shared: row_recyclerview serves both the video list and the subject
        // list, and row_subject serves both subject and grid cards, with only the holder class
        // differing. Unknown types get a card, matching getItemViewType's default.
        switch (viewType) {
            case viewTypeList:
                View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recyclerview, parent, false);
                return new VideoListHolder(listView);
            case viewTypeSubject:
                View subjectView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject, parent, false);
                return new SubjectHolder(subjectView);
            case viewTypeProfile:
                View profileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile, parent, false);
                return new ProfileHolder(profileView);
            case viewTypeCard:
                View cardview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false);
                return new CardHolder(cardview);
            case viewTypeLoading:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false);
                return new BoundHolder(loadingView);
            case viewTypeAd:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_pager, parent, false);
                return new ViewPagerView(adView);
            case viewTypeTitle:
                View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title, parent, false);
                return new TitleHolder(titleView);
            case viewTypeSubjectList:
                View subjectListview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recyclerview, parent, false);
                return new SubjectListHolder(subjectListview);
            case viewTypeGridCard:
                View gridview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject, parent, false);
                return new TestGrid(gridview);
            case viewTypeCollegeProfile:
                View cpview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_college, parent, false);
                return new CollegeProfileHolder(cpview);
            case viewTypeDiscussion:
                View discussioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_discussion, parent, false);
                return new DiscussionView(discussioView);
            case viewTypeDiscussionTitle:
                View discussionTitleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_discussion_title, parent, false);
                return new PlainHolder(discussionTitleView);
            case viewTypeImageAd:
                View imageAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_image, parent, false);
                return new ImageAdView(imageAdView);
            default:
                return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
        }

    }


}
