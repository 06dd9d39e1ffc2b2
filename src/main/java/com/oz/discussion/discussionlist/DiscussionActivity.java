/*
 * Shows a paged, pull-to-refresh list of discussion questions with ads mixed in, and reloads it
 * when the user picks a sort order or filter. initViews connects the RecyclerView to a
 * DiscussionAdapter over the shared items list and posts the first loadDiscussions call. Scrolling
 * to the bottom appends a null loading row and fetches the next page using cursor. Each request is
 * built from forumId, sortOrder, filter, cursor and getChannel(), and a cursor of "0" makes the
 * success handler replace the list rather than extend it. Results from the new-post, edit and
 * detail screens come back through onActivityResult, which patches single rows in place.
 */
package com.oz.discussion.discussionlist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.CourseSubject;
import com.oz.discussion.NewDiscussionActivity;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class DiscussionActivity extends AbstractActivity {

    @BindView(R.id.iv_sorting) ImageView iv_sorting;
    @BindView(R.id.iv_filter) public ImageView iv_filter;
    @BindView(R.id.btn_new_post) public FloatingActionButton btn_new_post;
    @BindView(R.id.swipe_reload) SwipyRefreshLayout swipe_reload;
    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.stateful) StatefulLayout stateful;
    DiscussionAdapter adapter;
    ApiRequest request;
    /**
     * The edit and detail codes must equal the adapter's REQUEST_EDIT and REQUEST_DETAIL, because
     * the adapter starts those screens through this activity, so their results arrive in this
     * activity's onActivityResult.
     */
    final int requestNewPost = 100, requestEdit = 200, requestDetail = 300;

    /**
     * The same list object is handed to DiscussionAdapter, so every change here must be followed
     * by an adapter notify call; a null entry stands for the loading row at the end.
     */
    List<DiscussionItem>items = new ArrayList<>();
    /**
     * A cursor of "0" asks for the first page; after each successful load it holds the server's
     * next page, and "0" there makes loadMoreIfNeeded stop paging.
     */
    String cursor = "0", sortOrder = "date", filter = "all", forumId = "";
    /**
     * Holds the most recent ad with placement "post"; it stays null until a page supplies one and
     * is forwarded as JSON to the new-post screen.
     */
    AdItem adInfo = null;


    @Override public int getLayoutId() {return R.layout.activity_discussion;}
    @Override public Activity getActivity() {return this;}
    /**
     * These public hooks supply the toolbar title, the channel sent with every list request and
     * new post, and the screen opened by the new-post button; they can be overridden to reuse this
     * screen.
     */
    public String getTitleText(){
        return "Join the discussion";
    }
    public String getChannel(){
        return null;
    }
    public Class<?> getNewPostClass(){
        return NewDiscussionActivity.class;
    }


    @Override
    public void initViews() {
        setupToolbar(getTitleText(), Boolean.TRUE);
        setupFilterVisibility();
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DiscussionAdapter(getActivity(), items);
        recycler_view.setAdapter(adapter);
        // The first load is posted to the refresh layout instead of being called directly, so it
        // runs after the layout is set up and the spinner set by loadDiscussions can show.
        swipe_reload.post(
                new Runnable(){
                    public void run(){
                        loadDiscussions();
                    }
                });
        swipe_reload.setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener(){
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction){
                        // Only a pull from the top resets to the first page; paging at the bottom
                        // is handled by the scroll listener, not by this refresh direction.
                        if(direction== SwipyRefreshLayoutDirection.TOP){
                            cursor = "0";
                            loadDiscussions();
                        }
                    }
                });
        setupScrollListener();
    }

    @OnClick(R.id.btn_new_post) public void newPost(){
        // Gson writes a null adInfo as the string "null", so the new-post screen always receives
        // an "ad" extra.
        startActivityForResult(new Intent(getActivity(), getNewPostClass()).putExtra("ad", ApiClient.getGson().toJson(adInfo)).putExtra("channel", getChannel()), requestNewPost);
    }

    public void setupFilterVisibility(){
        AppFeatures features = new AppFeatures();
        // The filter icon is hidden unless the feature check passes, so viewFilterMenu is only
        // reachable when it is visible.
        iv_filter.setVisibility(features.isEngineeringOrScienceSupport() ? View.VISIBLE : View.GONE);
    }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, and anything else is ignored; the new-post and edit screens
        // return the question as JSON under "new".
        if(resultCode==RESULT_OK && requestCode==requestNewPost){
            DiscussionQuestion dd = ApiClient.getGson().fromJson(data.getStringExtra("new"), DiscussionQuestion.class);
            addTopItem(dd);
        }else if(resultCode==RESULT_OK && requestCode==requestEdit){
            DiscussionQuestion dd = ApiClient.getGson().fromJson(data.getStringExtra("new"), DiscussionQuestion.class);
            // If "pos" is missing the edit lands on row 0.
            replaceItem(dd, data.getIntExtra("pos", 0));
        }else if(resultCode==RESULT_OK && requestCode==requestDetail){
            // The detail screen returns the new answer count and bookmark flag, which updateItem
            // writes into the existing question at "pos".
            updateItem(data.getIntExtra("pos", 0), data.getIntExtra("answercount", 0), data.getStringExtra("bookmark"));
        }
    }

    /**
     * Mutates the question held by row i, wraps it in a fresh "forum" item and scrolls to it; i
     * must be inside the list or get throws.
     */
    public void updateItem(int i, int answerCount, String bookmark){
        DiscussionQuestion question = items.get(i).getQuestion();
        question.setIsBookmarked(bookmark);
        question.setAnswers(String.valueOf(answerCount));
        items.set(i, new DiscussionItem("forum", question));
        adapter.notifyItemChanged(i);
        adapter.notifyDataSetChanged();
        recycler_view.scrollToPosition(i);
    }
    public void addTopItem(DiscussionQuestion dd){
        stateful.showContent();
        // New posts go above all existing rows, and showing content replaces the empty-state view
        // when this is the first question.
        items.add(0, new DiscussionItem("forum", dd));
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();
        recycler_view.scrollToPosition(0);
        stateful.showContent();
    }
    public void replaceItem(DiscussionQuestion dd, int i){
        items.set(i, new DiscussionItem("forum", dd));
        adapter.notifyItemChanged(i);
        adapter.notifyDataSetChanged();
        recycler_view.scrollToPosition(i);
    }

    private void setupScrollListener() {
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list can't scroll further down; this
                // fires on every scroll event at the bottom, and loadMoreIfNeeded's non-null check
                // keeps it from adding a second loading row.
                if (!recyclerView.canScrollVertically(1)) {
                    // On an empty list get(-1) throws, and the catch ends the check without
                    // loading.
                    try {
                        if (items.get(items.size() - 1) != null) {
                            onLoadMore();
                        }
                    }catch (Exception e){

                    }
                }
            }
        };
        recycler_view.addOnScrollListener(listener);
    }
    public void onLoadMore() {
        loadMoreIfNeeded();
    }

    public void loadMoreIfNeeded() {
        // Loads more only when the list has rows and its last row isn't already the loading row.
        if(items.size()>0 && items.get(items.size()-1)!=null){
            // A cursor of "0" after a load means the server reported no further page.
            if(!cursor.equals("0")){
                // a null item is shown as the loading row
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);
                loadDiscussions();
            }else{
                swipe_reload.setRefreshing(false);
            }
        }

    }

    /**
     * After removal the old last index equals the new size, which is why items.size() is the
     * position passed to notifyItemRemoved.
     */
    public void removeLoadingItem(){
        if(items.size()>0 && items.get(items.size()-1)==null) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
        }
    }

    private void loadDiscussions() {
        swipe_reload.setRefreshing(true);
        // Calls cancel() on any earlier request before starting a new one, so a refresh or filter
        // change made mid-load replaces the pending load.
        if(request!=null)
            request.cancel();
        request = new ApiRequest().init(getActivity())
                .setCall(ApiClient.getApiService().getDiscussionList(forumId, sortOrder, filter, cursor, getChannel()))
                .execute(new ApiCallback(){
                    @Override
                    public void onSuccess(JsonObject object) {
                        // cursor still holds the value this request was sent with, so "0" means a
                        // first page that replaces the whole list.
                        if(cursor.equals("0")) {
                            items.clear();
                        }
                        swipe_reload.setRefreshing(false);
                        // The loading row is removed before appending, so the new questions follow
                        // the last real question.
                        removeLoadingItem();
                        ResponseTypes.DiscussionListPage page = ApiClient.getGson().fromJson(object, ResponseTypes.DiscussionListPage.class);
                        ArrayList<DiscussionQuestion>list = new ArrayList<>(page.getResponse());
                        for(int i=0; i<list.size(); i++){
                            items.add(new DiscussionItem("forum", list.get(i)));
                        }
                        // "forum" ads are inserted at their position, a "post" ad is kept for the new post screen
                        for(int i=0; i<page.getExtraParams().getAdvertisements().size(); i++){
                            // Ad positions index the combined list after this page is appended,
                            // and each insertion shifts later rows: with 10 rows, a "forum" ad at
                            // 3 goes to index 3 and the former row 3 moves to 4. A row that is
                            // already an ad blocks both placements, and a position past the end
                            // throws, so the catch skips that ad.
                            int pos = page.getExtraParams().getAdvertisements().get(i).getPosition();
                            try{
                                if(!items.get(pos).getType().equals("ad") && page.getExtraParams().getAdvertisements().get(i).getPlacement().equals("post")){
                                    adInfo = page.getExtraParams().getAdvertisements().get(i);
                                }
                                if(!items.get(pos).getType().equals("ad") && page.getExtraParams().getAdvertisements().get(i).getPlacement().equals("forum")){
                                    items.add(pos, new DiscussionItem("ad", page.getExtraParams().getAdvertisements().get(i)));
                                }
                            }catch (Exception e){
                            }
                        }
                        // The cursor is advanced only after the page is processed, so the
                        // first-page check above saw the cursor that was sent.
                        cursor = page.getExtraParams().getNextPage();
                        adapter.notifyDataSetChanged();
                        if(items.isEmpty()){
                            stateful.showEmpty();
                        }else{
                            stateful.showContent();
                        }
                    }
                    @Override
                    public void onError(String title, String body, int code, JsonObject json) {
                        swipe_reload.setRefreshing(false);
                        removeLoadingItem();
                        // Errors change the screen only when nothing is shown or the first page
                        // was requested; a failed later page just loses its loading row.
                        if(items.isEmpty() || cursor.equals("0")){
                            // Code 204 is treated as no results: the list is cleared and the empty
                            // state shows the error title.
                            if(code==204){
                                items.clear();
                                adapter.notifyDataSetChanged();
                                stateful.showEmpty(title);
                            }else{
                                stateful.showError(title, new View.OnClickListener(){
                                    public void onClick(View v) {
                                        // Retry posts the same load again with the current sort,
                                        // filter and cursor.
                                        swipe_reload.post(new Runnable(){
                                            @Override
                                            public void run() {
                                                loadDiscussions();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilt from the database each time the filter menu opens.
     */
    List<CourseSubject>filterOptions = new ArrayList<>();
    @OnClick(R.id.iv_filter) public void viewFilterMenu(){
        com.cocosw.bottomsheet.BottomSheet.Builder menu = new com.cocosw.bottomsheet.BottomSheet.Builder(getActivity()).title((CharSequence)null).sheet(R.menu.menu_question_filter)
                .listener(new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int id) {
                // Every choice resets cursor to "0" so the response replaces the list; the fixed
                // entries clear forumId, and any other id is a subject id used as forumId.
                switch(id){
                    case R.id.filter_all:
                        cursor = "0";
                        filter = "";
                        forumId = "";
                        break;
                    case R.id.filter_my_questions:
                        cursor = "0";
                        filter = "myques";
                        forumId = "";
                        break;
                    case R.id.filter_bookmarks:
                        cursor = "0";
                        filter = "bookmark";
                        forumId = "";
                        break;
                    default:
                        cursor = "0";
                        filter = "";
                        forumId = id +"";
                }
                loadDiscussions();
            }
        });
        filterOptions.clear();
        filterOptions.addAll(new DatabaseManager().getSubjects(getActivity()));
        for(int i =0; i<filterOptions.size(); i++){
            // Each subject id is parsed to an int and used as the menu item id, which is how the
            // default branch receives it; an id that isn't numeric makes parseInt throw
            // NumberFormatException.
            menu.sheet(Integer.parseInt(filterOptions.get(i).getSubjectId()), filterOptions.get(i).getSubjectName());
        }
        menu.show();
    }
    @OnClick(R.id.iv_sorting) public void viewSortingMenu(){
        new com.cocosw.bottomsheet.BottomSheet.Builder(getActivity())
                .title((CharSequence)null)
                .sheet(R.menu.menu_sorting)
                .listener(new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id) {
                        switch(id){
                            case R.id.sort_date:
                                sortOrder = "date";
                                break;
                            case R.id.sort_view:
                                sortOrder = "mostviewed";
                                break;
                            // An unknown id returns without changing the sort order or reloading.
                            default:
                                return;
                        }
                        // A new sort order restarts from the first page so the list is replaced.
                        cursor = "0";
                        loadDiscussions();
                    }
                })
                .show();
    }
}
