/*
 * Builds a subject's feature page as a two-column grid of home-style items, then fills in its
 * video section from the network. initViews reads the subject id from the intent, looks up the
 * subject's index, sets up the grid, fills items through populateItems, attaches the adapter and
 * only then starts loadVideos. The items list is shared by the builder and both request callbacks.
 * A loading placeholder reserves the video slot: success replaces it and may insert an
 * advertisement, error removes it, and each path then calls notifyDataSetChanged.
 */
package com.oz.subjectfeatures;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Video;
import com.oz.home.model.CardData;
import com.oz.home.model.HomeItem;
import com.oz.home.model.HomeSection;
import com.oz.ioe.R;
import com.oz.utils.IndexedValues;

import java.util.ArrayList;

public class SubjectFeaturedListActivity extends AbstractActivity {

    @BindView(R.id.featurelist)
    RecyclerView featurelist;

    /**
     * Subject id taken from the intent extra "id"; it is attached as the subtitle of the
     * subject-specific items.
     */
    String subjectId = "";
    /**
     * Stored index of the subject, from which the card labels are picked.
     */
    int selectedIndex = 0;
    GridLayoutManager layoutManager;
    HomeAdapter adapter;
    /**
     * Placeholder for the video section, located again with indexOf in both request callbacks.
     */
    HomeItem loadingItem;
    DatabaseManager database;

    /**
     * Backing list for the Videos section, cleared and refilled on each successful response.
     */
    ArrayList<Video> videos = new ArrayList<>();
    ArrayList<HomeItem> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_featured_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        setupToolbar(new AppFeatures().getAppName(), true);

        // Read before the database lookup, because getSubject needs it.
        subjectId = getIntent().getStringExtra("id");

        database = new DatabaseManager();
        selectedIndex = database.getSubject(this, subjectId).getIndex();

        layoutManager = new GridLayoutManager(getActivity(), 2);
        // View type 2 takes one column, everything else spans both
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Reads the adapter field on every call, so it depends on adapter being assigned below
            // before the grid has anything to lay out.
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) != 2) return 2;
                return 1;
            }
        });

        featurelist.setLayoutManager(layoutManager);

        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(featurelist, 0);

        // Items are built before the adapter is created, so the adapter receives the full list
        // with the placeholder already in it.
        populateItems();
        adapter = new HomeAdapter(this, items);
        featurelist.setAdapter(adapter);

        // Started last because both callbacks call adapter.notifyDataSetChanged, which needs
        // adapter to be set.
        loadVideos();
    }

    private void populateItems() {

        // The subject header always comes first; a returned advertisement is later inserted
        // directly after it.
        items.add(new HomeItem("subjecthead").setSubtitle(subjectId));

        if (new AppFeatures().hasScienceHome()) {
            // The label index is one below the subject index, clamped at zero: index 3 uses label
            // 2, while indexes 1 and 0 both use label 0.
            items.add(new HomeItem("search",
                    new CardData("search",
                            "Search",
                            "Search...",
                            "Search questions or videos",
                            new IndexedValues().getLabel(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex),
                            R.drawable.syllabus)).setSubtitle(subjectId));
        }

        // With stored topics, the notes area is a title plus two grid cells; without any, a single
        // note card takes its place.
        if (new DatabaseManager().countTopics(subjectId) > 0) {
            items.add(new HomeItem("title", "Start where you left of "));
            items.add(new HomeItem("grid", new CardData(
                    "learn",
                    "learn",
                    ""
            )).setSubtitle(subjectId));
            items.add(new HomeItem("grid", new CardData(
                    "learnmore",
                    "learnmore",
                    "View All"
            )).setSubtitle(subjectId));
        } else {
            items.add(new HomeItem("notecard",
                    new CardData("learn",
                            "Subject Notes",
                            "View notes and practice questions",
                            "अध्याय नोटहरू र अभ्यास प्रश्नहरू पढ्नुहोस्",
                            new IndexedValues().getLabel(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex),
                            R.drawable.note_ic
                    )).setSubtitle(subjectId)
            );
        }

        // The practice-sets row appears only when the subject has at least one quiz set.
        if (new DatabaseManager().countQuizSets(subjectId) > 0) {
            HomeSection section = new HomeSection("Practice sets");
            items.add(new HomeItem("set", section).setSubtitle(subjectId));
        }

        // Placeholder replaced by the video list once it has loaded
        loadingItem = new HomeItem("loading");
        // Added after the notes and practice sets, so the videos land between those and the
        // optional old-question and syllabus cards.
        items.add(loadingItem);
        if (new AppFeatures().showScienceQuiz()) {
            items.add(new HomeItem("card", new CardData(
                    "oldquestion",
                    "Old Question",
                    "Past questions.",
                    "Refer questions asked in past.",
                    new IndexedValues().getLabel(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex),
                    R.drawable.syllabus
            )).setSubtitle(subjectId));
        }

        if (new DatabaseManager().countSyllabus(subjectId) > 0) {
            items.add(new HomeItem("card", new CardData(
                    "syllabus",
                    "Syllabus",
                    "Get to know subject content.",
                    "Know what to learn before you get started.",
                    new IndexedValues().getLabel(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex),
                    R.drawable.syllabus
            )).setSubtitle(subjectId));
        }

    }

    private void loadVideos() {

        // Without an "id" extra, the request asks for popular videos instead of the subject's
        // videos.
        new ApiRequest().init(getActivity()).setCall(
                ApiClient.getApiService().getVideos(
                        null,
                        getIntent().getStringExtra("id"),
                        "",
                        (getIntent().getStringExtra("id") == null ? "popular" : "subject"),
                        null
                )
        ).execute(new ApiCallback() {

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Parsed with the shared Gson instance; its response list and extra params feed
                // the rest of this method.
                ResponseTypes.VideoListResponse tableListResponse = ApiClient.getGson().fromJson(jsonObject, ResponseTypes.VideoListResponse.class);
                videos.clear();
                videos.addAll(tableListResponse.getResponse());
                // One blank Video follows the fetched ones, so a response of 5 videos gives the
                // section 6 entries.
                videos.add(new Video());

                // Replaced in place, so the video section takes the slot the placeholder reserved.
                items.set(items.indexOf(loadingItem), new HomeItem("list", new HomeSection("Videos", videos)).setSubtitle(subjectId));
                if (!tableListResponse.getExtraParams().getAdvertisements().isEmpty()) {
                    // Only the first advertisement is used, and inserting it at 1 shifts every
                    // later item down by one.
                    items.add(1, new HomeItem("ad").setAdvertisement(tableListResponse.getExtraParams().getAdvertisements().get(0)));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String status, int code, JsonObject body) {
                try {
                    // If the placeholder is already gone, indexOf returns -1 and remove throws;
                    // the catch swallows that, so the list stays unchanged.
                    items.remove(items.indexOf(loadingItem));
                } catch (Exception e) {
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the activity resumes, without changing items.
        adapter.notifyDataSetChanged();
    }
}
