/*
 * Draws the activity's shared list as three row kinds picked by getItemViewType: a null entry
 * becomes the small loading row, a "forum" item a DiscussionView and an "ad" item an ImageAdView.
 * Question rows get alternating colours and listeners for the edit/delete menu, bookmark,
 * thumbnail and detail screen. Edit and detail are started with activity.startActivityForResult,
 * so their results reach the activity's onActivityResult. Delete and bookmark call the API and
 * change the list here directly.
 */
package com.oz.discussion.discussionlist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.discussion.EditDiscussionActivity;
import com.oz.discussion.discussiondetail.DiscussionDetailActivity;
import com.oz.home.views.BoundHolder;
import com.oz.home.views.ImageAdView;
import com.oz.ioe.R;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class DiscussionAdapter extends BaseAdapter<DiscussionItem>{

    /**
     * These must equal the activity's requestEdit and requestDetail, or onActivityResult won't
     * recognise the results.
     */
    final int REQUEST_EDIT = 200;
    final int REQUEST_DETAIL = 300;
    /**
     * getItemViewType returns these values, and onCreateViewHolder switches on them to pick a
     * layout.
     */
    private final int TYPE_LOADING = 0;
    private final int TYPE_FORUM = 1;
    public final int TYPE_AD = 2;

    /**
     * Keeps the activity's list itself, so rows the activity adds or removes appear here after a
     * notify call.
     */
    public DiscussionAdapter(Activity activity, List<DiscussionItem> items){
        this.activity = activity;
        this.items = items;
    }

    private void startEdit(int pos){
        // The position is sent under "pos", the key onActivityResult reads back for an edit.
        activity.startActivityForResult(new Intent(activity, EditDiscussionActivity.class).putExtra("pos", pos).putExtra("question", ApiClient.getGson().toJson(items.get(pos))), REQUEST_EDIT);
    }

    private void deleteItem(final int pos){
        final DiscussionItem deletedItem = items.get(pos);
        new ApiRequest()
                .init(activity)
                .setCall(ApiClient.getApiService().deleteQuestion("DELETE", deletedItem.getQuestion().getForumId()))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The row is found again by reference because the list can change while
                        // the request is pending; if it's gone nothing is removed.
                        int index = items.indexOf(deletedItem);
                        if (index < 0) {
                            return;
                        }
                        items.remove(index);
                        notifyItemRemoved(index);
                        notifyDataSetChanged();
                    }
                    @Override
                    public void onError(String title, String body, int code, JsonObject json) {}
                });
    }

    private void toggleBookmark(final int position){
        new ApiRequest()
                .init(activity)
                .setCall(ApiClient.getApiService().setBookmark(items.get(position).getQuestion().getForumId()))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The server's reply carries the updated question, which replaces the row
                        // at the position captured when the click was bound.
                        ResponseTypes.DiscussionListResponse reply = ApiClient.getGson().fromJson(object, ResponseTypes.DiscussionListResponse.class);
                        items.set(position, new DiscussionItem("forum", reply.getResponse()));
                        notifyItemChanged(position);
                        notifyDataSetChanged();
                    }
                    @Override
                    public void onError(String title, String body, int code, JsonObject json) {}
                });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof DiscussionView){
            final DiscussionView dd = (DiscussionView) holder;
            // rows alternate their background
            if(position%2==0){
                dd.cntn.setBackgroundColor(activity.getResources().getColor(R.color.lightgray));
                ViewCompat.setBackgroundTintList(dd.iv_menu, ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
                ViewCompat.setBackgroundTintList(dd.iv_bookmark, ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
            }else{
                dd.cntn.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                ViewCompat.setBackgroundTintList(dd.iv_menu, ColorStateList.valueOf(activity.getResources().getColor(R.color.lightgray)));
                ViewCompat.setBackgroundTintList(dd.iv_bookmark, ColorStateList.valueOf(activity.getResources().getColor(R.color.lightgray)));
            }
            dd.bind(items.get(position).getQuestion());
            dd.iv_menu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PopupMenu p = new PopupMenu(activity, dd.iv_menu);
                    p.getMenuInflater().inflate(R.menu.popup, p.getMenu());
                    p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.menu_delete) {
                                new MessageDialog(activity, "Are you sure you want to delete this question?", new DialogActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        // position is the index captured when the row was bound.
                                        deleteItem(position);
                                    }
                                    @Override
                                    public void onCancel() {}
                                }).show();
                            }
                            if(item.getItemId() == R.id.menu_edit){
                                startEdit(position);
                            }
                            return true;
                        }
                    });
                    p.show();
                }
            });
            dd.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    toggleBookmark(position);
                }
            });
            dd.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The detail screen gets the question's forum id, channel name and row
                    // position.
                    activity.startActivityForResult(new Intent(activity, DiscussionDetailActivity.class).putExtra("forumid", items.get(position).getQuestion().getForumId()).putExtra("channel", items.get(position).getQuestion().getChannelName()).putExtra("position", position), REQUEST_DETAIL);
                }
            });
            dd.iv_thumbnail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dd.openImage(activity);
                }
            });
        }else if(holder instanceof ImageAdView){
            ImageAdView ad = (ImageAdView) holder;
            ad.bind(activity, items.get(position).getAd());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first because the loading row has no type; types are compared
        // case-insensitively, and any other type falls back to a question row.
        if(items.get(position)==null)
            return TYPE_LOADING;
        else if(items.get(position).getType().toLowerCase().equals("forum"))
            return TYPE_FORUM;
        else if(items.get(position).getType().toLowerCase().equals("ad"))
            return TYPE_AD;
        return TYPE_FORUM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_FORUM :
                return new DiscussionView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_discussion, parent, false));
            case TYPE_LOADING: {
                return new BoundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading_small, parent, false));
            }
            case TYPE_AD: {
                return new ImageAdView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_image, parent, false));
            }
        }
        // Reached only for a view type other than the three above.
        return null;
    }
}
