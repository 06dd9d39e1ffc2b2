/*
 * Runs the app's home screen: a two-column RecyclerView of home items, plus a navigation drawer
 * whose handlers close the drawer and open other screens. initViews builds the items list from
 * AppFeatures flags and local database data, hands that same list to HomeAdapter, then starts
 * loadVideos. Network callbacks edit the shared items list in place and call notifyDataSetChanged.
 * The video response replaces the loading placeholder and may insert an ad row. Only when that
 * call succeeds does loadDiscussions swap the discussion card for a title, up to three questions
 * and an image ad. Feature flags decide which items are built and which drawer rows are visible.
 */
package com.oz.home;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.ProfileActivity;
import com.oz.PurchaseCall;
import com.oz.adwithus.AdwithusActivity;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.collegelist.CollegeListActivity;
import com.oz.communication.ChannelListActivity;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.CollegeTheme;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.Video;
import com.oz.discussion.bookmark.BookMarkedQsnActivity;
import com.oz.discussion.discussionlist.DiscussionActivity;
import com.oz.discussion.discussionlist.DiscussionItem;
import com.oz.discussion.discussionlist.DiscussionQuestion;
import com.oz.home.adapter.HomeAdapter;
import com.oz.home.model.CardData;
import com.oz.home.model.HomeItem;
import com.oz.home.model.HomeSection;
import com.oz.hometution.HomeTuitionActivity;
import com.oz.institute.InstituteActivity;
import com.oz.ioe.R;
import com.oz.mypurchase.MyPurchasaeActivity;
import com.oz.notification.NotificationActivity;
import com.oz.savedquestion.SavedQuestionActivity;
import com.oz.search.SearchActivity;
import com.oz.subscription.SubscriptionActivity;
import com.oz.utils.CommonUtils;
import com.oz.utils.DialogActionListener;
import com.oz.utils.IndexedValues;
import com.oz.utils.MessageDialog;
import com.oz.utils.NavDrawerRow;
import com.oz.utils.dialog.DialogSequencer;
import com.oz.utils.dialog.EditTextDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AbstractActivity {
    /**
     * Assigned in initViews. The span lookup reads adapter, so both must exist before the list is
     * laid out.
     */
    GridLayoutManager layoutManager;
    HomeAdapter adapter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.img_nav)
    ImageView img_nav;
    @BindView(R.id.notification)
    ImageView notification;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.communication)
    FloatingActionButton communication;
    @BindView(R.id.homelist)
    RecyclerView homelist;
    @BindView(R.id.nav_view)
    NavigationView nav_view;
    /**
     * Refilled on each successful video load, with one empty Video appended after the fetched
     * ones.
     */
    ArrayList<Video> videos = new ArrayList<>();
    /**
     * Backing list shared with HomeAdapter. Callbacks add, replace and remove entries here, then
     * notify the adapter instead of building a new list.
     */
    ArrayList<HomeItem> items = new ArrayList<>();
    /**
     * Placeholder items kept in fields so the network callbacks can find them with indexOf and
     * swap them for loaded content.
     */
    HomeItem discussionCard,loadingCard,mockTestCard;
    /**
     * Every advertisement from the video response, including the first. loadDiscussions uses only
     * the first entry, as an image ad.
     */
    ArrayList<AdItem> imageAds = new ArrayList<>();
    /**
     * Drawer rows bound by id in setupNavigationMenu; they stay null until that method runs.
     */
    NavDrawerRow profileRow,homeRow,subscriptionRow,discussionRow,bookmarkRow,shareAppRow,rateAppRow,communicationRow,tutorRow,
            collegeRow, instituteRow, savedQuestionRow,feedbackRow,myPurchaseRow,adAppRow;

    @OnClick(R.id.savedquestion)
    public void savedQuestions(){
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), SavedQuestionActivity.class));
    }
    /**
     * Turns a missing handler into a false result instead of an exception, which lets rateApp try
     * a second URI.
     */
    private boolean startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    @OnClick(R.id.menu_rate_app)
    public void rateApp() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        // Tries the market: scheme first and falls back to the Play Store web URL. The toast
        // appears only when neither intent finds an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String packageName=getActivity().getPackageName();
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (!startActivitySafely(intent))
        {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!startActivitySafely(intent))
            {
                Toast.makeText(getActivity(), "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @OnClick(R.id.menu_share_app)
    public void shareApp() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text comes from AppFeatures. createChooser makes the system show an app
        // picker every time instead of using a default target.
        String shareText=new AppFeatures().getShareMessage(this);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share app");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Fetches the server's dialog list and passes it to DialogSequencer for display. Errors are
     * ignored, so nothing appears on failure. initViews calls this only when the "showdialog"
     * preference is true.
     */
    private void loadDialogs() {
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getDialogs())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.UtilsListResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.UtilsListResponse.class);
                        new DialogSequencer().showDialogs(getActivity(),res.getResponse());
                    }

                    @Override
                    public void onError(String errorMessage, String errorInfo, int status, JsonObject jsonError) {

                    }
                });
    }
    /**
     * Binds each drawer row by id, sets its visibility from AppFeatures flags, then fills in its
     * icon, title and subtitle. Content is set on every row, hidden ones included, so changing a
     * flag only needs the visibility branch.
     */
    private void setupNavigationMenu() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        subscriptionRow = (NavDrawerRow) findViewById(R.id.subscription);
        feedbackRow= (NavDrawerRow) findViewById(R.id.menu_feedback);
        adAppRow= (NavDrawerRow) findViewById(R.id.menu_ad_app);
        homeRow= (NavDrawerRow) findViewById(R.id.menu_home);
        myPurchaseRow= (NavDrawerRow) findViewById(R.id.mypurchase);
        profileRow= (NavDrawerRow) findViewById(R.id.menu_profile);
        savedQuestionRow= (NavDrawerRow) findViewById(R.id.savedquestion);
        discussionRow= (NavDrawerRow) findViewById(R.id.menu_discussion);
        communicationRow= (NavDrawerRow) findViewById(R.id.menu_communication);
        tutorRow= (NavDrawerRow) findViewById(R.id.menu_tutor);
        bookmarkRow= (NavDrawerRow) findViewById(R.id.menu_bookmark);
        shareAppRow= (NavDrawerRow) findViewById(R.id.menu_share_app);
        rateAppRow = (NavDrawerRow) findViewById(R.id.menu_rate_app);
        collegeRow = (NavDrawerRow) findViewById(R.id.menu_college);
        instituteRow = (NavDrawerRow) findViewById(R.id.menu_institute);
        // The same flag drives the floating communication button in buildHomeItems, so the drawer
        // row and the button appear together.
        if (new AppFeatures().isEngineeringOrScienceLegacy())
            communicationRow.setVisibility(View.VISIBLE);
        else
            communicationRow.setVisibility(View.GONE);

        // The tutor row is shown only when isDisabled returns true.
        if (new AppFeatures().isDisabled())
            tutorRow.setVisibility(View.VISIBLE);
        else
            tutorRow.setVisibility(View.GONE);


        if (new AppFeatures().isEngineeringOrScience())
        {
            myPurchaseRow.setVisibility(View.VISIBLE);
            subscriptionRow.setVisibility(View.VISIBLE);

        }
        else
        {
            myPurchaseRow.setVisibility(View.GONE);
            subscriptionRow.setVisibility(View.GONE);
        }
        if (new AppFeatures().isEngineering())
        {
            savedQuestionRow.setVisibility(View.VISIBLE);

        }
        else
        {
            savedQuestionRow.setVisibility(View.GONE);
        }
        // The search icon in the header is toggled here too, by showScienceNotes rather than by a
        // drawer flag.
        if (new AppFeatures().showScienceNotes())
        {
            iv_search.setVisibility(View.VISIBLE);
        }
        else{
            iv_search.setVisibility(View.GONE);
        }
        if(new AppFeatures().isNotNursingLicense()){
            collegeRow.setVisibility(View.VISIBLE);
        }else{
            collegeRow.setVisibility(View.GONE);
        }
        if(new AppFeatures().isEngineeringCourse()){
            instituteRow.setVisibility(View.VISIBLE);
        }else{
            instituteRow.setVisibility(View.GONE);
        }
        adAppRow.setContent(R.drawable.ads,getString(R.string.menu_ad),"Contact us for advertisement");
        subscriptionRow.setContent(R.drawable.ic_subscription,getString(R.string.menu_subscription),"Subscribe a package");
        homeRow.setContent(R.drawable.ic_home_black_24dp,getString(R.string.menu_home),"View your dashboard");
        myPurchaseRow.setContent(R.drawable.ic_shopping_cart_black_24dp,getString(R.string.menu_mypurchase),"View your purchase history");
        profileRow.setContent(R.drawable.ic_account_circle_black_24dp,getString(R.string.menu_profile),"Manage your details");
        savedQuestionRow.setContent(R.drawable.ic_save_black_24dp,getString(R.string.menu_saved_question),"Recall saved questions");
        discussionRow.setContent(R.drawable.ic_question_answer_black_24dp,getString(R.string.menu_discussion),"Questions and Answers");
        communicationRow.setContent(R.drawable.ic_com,getString(R.string.menu_communication),"Stay connected with each other");
        tutorRow.setContent(R.drawable.tutor,getString(R.string.menu_tutor),"Join home tuition");
        bookmarkRow.setContent(R.drawable.ic_bookmark_black_24dp,getString(R.string.menu_bookmark),"View bookmarked discussion");
        feedbackRow.setContent(R.drawable.ic_feedback,getString(R.string.menu_feedback),"Give us feedback");
        shareAppRow.setContent(R.drawable.ic_share,getString(R.string.menu_share_app),"Share this word with your friends");
        rateAppRow.setContent(R.drawable.ic_star,getString(R.string.menu_rate_app),"Like the app? Rate us on playstore");
        collegeRow.setContent(R.drawable.ic_college,getString(R.string.menu_college),"Find Colleges");
        instituteRow.setContent(R.drawable.ic_institute,getString(R.string.menu_institute),"Book a seat in institute");
}
    @OnClick(R.id.menu_profile)
    public void profile(){
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }
    /**
     * The floating button opens the same screen as the drawer row but does not touch the drawer.
     */
    @OnClick(R.id.communication)
    public void communication() {
        startActivity(new Intent(getActivity(), ChannelListActivity.class));
    }

    @OnClick(R.id.menu_communication)
    public void menu_communication() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), ChannelListActivity.class));
    }

    @OnClick(R.id.menu_institute)
    public void menu_Institute() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), InstituteActivity.class));
    }

    @OnClick(R.id.menu_college)
    public void menu_college() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), CollegeListActivity.class));
    }

    @OnClick(R.id.menu_ad_app)
    public void menu_ad_app() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), AdwithusActivity.class));
    }

    /**
     * Asks for confirmation before finishing; cancelling leaves the activity open.
     */
    @Override
    public void endActivity() {
        new MessageDialog(HomeActivity.this, "Are you sure you want to close App?", new DialogActionListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    @OnClick(R.id.mypurchase)
    public void mypurchase() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), MyPurchasaeActivity.class));
    }

    @OnClick(R.id.subscription)
    public void subscription() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), SubscriptionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Activity getActivity() {
        return HomeActivity.this;
    }

    /**
     * Order matters here: items are built before the adapter wraps the same list, and loadVideos
     * runs last because its callbacks mutate items and notify the adapter.
     */
    @Override
    public void initViews() {
        setupToolbar(new AppFeatures().getCourseTitle(), false);
        hideShadowToolbar();
        if (getPrefBoolean("showdialog"))
            loadDialogs();
        // With a null toolbar the toggle only tracks drawer state and shows no hamburger icon;
        // img_nav opens the drawer instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer_layout, (Toolbar) null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);
        toggle.syncState();
        scheduleCallReceiver();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // Item types 2 and 9 take one column, everything else spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The type numbers come from HomeAdapter.getItemViewType, so changing those codes
                // changes which rows share a line.
                int itemType = adapter.getItemViewType(i);
                if ((itemType == 2)||(itemType == 9)) {
                    return 1;
                }
                return 2;
            }
        });
        homelist.setLayoutManager(layoutManager);
        // Adds an overscroll bounce to the list; 0 selects the vertical orientation in that
        // helper.
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(homelist,0);
        buildHomeItems();
        adapter = new HomeAdapter(HomeActivity.this, items);
        homelist.setAdapter(adapter);
        setupNavigationMenu();
        loadVideos();
    }

    @OnClick(R.id.notification)
    public void notification() {
        startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
    }

    /**
     * Nothing is scheduled when the preference is 0. The value is in minutes: 1 fires one minute
     * later.
     */
    public void scheduleCallReceiver() {
        int startdelaymins = getPrefInt("startdelaymins");
        if (startdelaymins == 0) return;
        final Intent intent = new Intent(this, PurchaseCall.class);
        // The fixed request code and the same target intent give the same PendingIntent on every
        // call, so a later call replaces the earlier alarm instead of adding a second one.
        PendingIntent sender = PendingIntent.getBroadcast(this.getApplicationContext(), 234324243, intent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
        // The long literal makes the product a long, so 30 minutes becomes 1,800,000 ms added to
        // the current wall-clock time. A negative preference puts the trigger time in the past,
        // and AlarmManager then fires it at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + startdelaymins * 60000L, sender);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the screen resumes.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_nav)
    public void openNavigation() {
        drawer_layout.openDrawer(Gravity.LEFT);
    }

    @OnClick(R.id.iv_search)
    public void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @OnClick(R.id.menu_tutor)
    public void menu_tutor() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), HomeTuitionActivity.class));
    }
    @OnClick(R.id.menu_home)
    public void home() {
        // Already on the home screen, so the only action is to close the drawer.
        drawer_layout.closeDrawer(Gravity.LEFT);
    }

    @OnClick(R.id.menu_bookmark)
    public void menu_bookmark() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), BookMarkedQsnActivity.class));
    }

    @OnClick(R.id.menu_discussion)
    public void menu_discussion() {
        drawer_layout.closeDrawer(Gravity.LEFT);
        startActivity(new Intent(getActivity(), DiscussionActivity.class));
    }
@OnClick(R.id.menu_feedback)
public void menu_feedback() {
    drawer_layout.closeDrawer(Gravity.LEFT);
    final EditTextDialog feedbackDialog=new EditTextDialog(getActivity(),null);
    feedbackDialog.setTitle("Give us Feedback");
    feedbackDialog.saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // TextUtils.isEmpty catches both null and "", but whitespace-only text passes and is
            // sent. When the text is empty the dialog stays open and a toast asks for input.
            if(!TextUtils.isEmpty(feedbackDialog.getText())) {
                new ApiRequest()
                        .init(getActivity())
                        .showLoading(true)
                        .setCall(ApiClient.getApiService().setDialog("0", feedbackDialog.getText()))
                        .execute(new ApiCallback() {
                            @Override
                            public void onSuccess(JsonObject response) {
                                feedbackDialog.dialog.dismiss();
                                CommonUtils.showToast(getActivity(), "Thank you for your feedback :)");
                            }

                            @Override
                            public void onError(String errorMessage, String errorInfo, int status, JsonObject jsonError) {
                                feedbackDialog.dialog.dismiss();
                                CommonUtils.showToast(getActivity(), errorMessage);
                            }
                        });
            }else{
                CommonUtils.showToast(getActivity(), "Please write some feedback for us");
            }
        }
    });
    feedbackDialog.setHint("Please write your feedback here");
    feedbackDialog.showSaveButton("Send");
    feedbackDialog.showCloseButton();
    feedbackDialog.show();
}
    /**
     * Appends to items without clearing it, so it must run once per list; a second call would
     * duplicate every card. It runs before the adapter exists and does not notify it.
     */
    public void buildHomeItems() {
        if(new AppFeatures().isEngineeringOrScienceLegacy()){
            communication.setVisibility(View.VISIBLE);
        }else{
            communication.setVisibility(View.GONE);
        }
        // May be null; it is read only in the science branch, and only after that null check.
        CollegeTheme c=new DatabaseManager().getCollegeTheme();
        // These card instances are kept in fields because loadVideos and loadDiscussions later
        // locate and replace them by object.
        discussionCard=new HomeItem("card",new CardData("discussion", "Group Discussion", "Discuss Questions in group",
                "प्रश्नहरू छलफल गर्नुहोस्", R.color.g_yellow, R.drawable.ic_question_answer_black_24dp));
        mockTestCard=new HomeItem("card",new CardData("taketest", "Mock Tests", "Take mock test",
                "मक टेस्ट अभ्यास गर्नुहोस्", R.color.g_blue, R.drawable.taketests));
        loadingCard=new HomeItem("loading");
        // Science order: an optional college-profile row, the profile row, the Subjects title, one
        // row per subject, an optional mock-test grid card, the discussion card, the loading
        // placeholder, an optional mock-test card and an optional notes card.
        if (new AppFeatures().isScience())
        {
            if(c!=null&&new AppFeatures().hasScienceHome()){
                items.add(new HomeItem("collegeprofile").setDescription(c.getLogo()));
                items.add(new HomeItem("profile").setDescription(c.getColor()));
            }else{
                items.add(new HomeItem("profile").setDescription(null));
            }
            items.add(new HomeItem("title", "Subjects"));
            List<CourseSubject> subjects = new DatabaseManager().getSubjects(this);
            for (int i = 0; i < subjects.size(); i++) {
                // Each subject is tagged with the code IndexedValues gives for its position i.
                items.add(new HomeItem("subject", subjects.get(i).setIndex(new IndexedValues().getCode(i))));
            }
            // When hasScienceProgress is false, mock tests appear twice: as this "gridcard" and as
            // mockTestCard after the loading placeholder.
            if(!new AppFeatures().hasScienceProgress()){
                items.add(new HomeItem("gridcard",new CardData("taketest", "Mock Tests", "Take mock test",
                        "मक टेस्ट अभ्यास गर्नुहोस्", R.color.g_blue, R.drawable.taketests)));
            }
            items.add(discussionCard);
            items.add(loadingCard);
            if(!new AppFeatures().hasScienceProgress()) {
                items.add(mockTestCard);
            }
            // The notes card needs both at least one stored note and the showScienceCourses flag.
            if (new DatabaseManager().countNotesAll() > 0&&new AppFeatures().showScienceCourses())
                items.add(new HomeItem("card",new CardData("note", "Notes", "Learn more with IOE resouces.",
                        "More resources more knowledge, easy learning.", R.color.g_blue, R.drawable.note)));
        } else {
            // Outside science, supported courses group all subjects into one "hsubject" item
            // instead of one row each. Unsupported courses get no profile or subject rows at all.
            if(new AppFeatures().isSupportedCourse()){
                items.add(new HomeItem("profile").setDescription(null));
                List<HomeItem> subjectItems=new ArrayList<>();
                List<CourseSubject> subjects = new DatabaseManager().getSubjects(this);
                for (int i = 0; i < subjects.size(); i++) {
                    subjectItems.add(new HomeItem("subject", subjects.get(i).setIndex(new IndexedValues().getCode(i))));
                }
                items.add(new HomeItem("hsubject",subjectItems,"Subjects"));
            }
            // Non-science order: mock tests, then the discussion card, then the loading
            // placeholder that the video list later replaces.
            items.add(mockTestCard);
            items.add(discussionCard);
            items.add(loadingCard);
        }
        // The syllabus card is appended last in both branches, and only when the database holds
        // syllabus rows.
        if (new DatabaseManager().countSyllabusAll() > 0)
            items.add(new HomeItem("card",new CardData("syllabus", "Marks Distribution", "Get to know subject content.",
                    "Know what to learn before you get started.", R.color.g_red, R.drawable.syllabus)));
    }

    /**
     * Loads the home videos and advertisements, then chains to loadDiscussions. With 3 ads in the
     * response, imageAds keeps all 3, the "ad" row gets the last 2, and the first becomes the
     * image ad under the discussions. With 1 ad, no ad row is inserted.
     */
    private void loadVideos() {
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getVideos(null, null, "", "home", null))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.VideoListResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.VideoListResponse.class);
                        videos.clear();
                        videos.addAll(res.getResponse());
                        // The list ends up one entry longer than the response.
                        videos.add(new Video());
                        imageAds.clear();
                        // The copy into imageAds is made before the first ad is removed below, so
                        // imageAds still holds it.
                        imageAds.addAll(res.getExtraParams().getAdvertisements());
                        if(res.getExtraParams().getAdvertisements().size()>0)
                            res.getExtraParams().getAdvertisements().remove(0);
                        if(!res.getExtraParams().getAdvertisements().isEmpty()) {
                            int adIndex = getAdPosition();
                            // add() inserts the ad row at that index, above the profile row.
                            items.add(adIndex, new HomeItem("ad", res.getExtraParams().getAdvertisements()));
                        }
                        // loadingCard is added in both branches of buildHomeItems, so indexOf
                        // finds it here. If it were gone, indexOf would return -1 and set would
                        // throw.
                        items.set(items.indexOf(loadingCard), new HomeItem("list", new HomeSection("Helpful videos", videos)));
                        adapter.notifyDataSetChanged();
                        // Discussions load only after videos succeed; on a video error the static
                        // discussion card stays in place.
                        loadDiscussions();
                    }

                    @Override
                    public void onError(String errorMessage, String errorInfo, int status, JsonObject jsonError) {
                        // Removes the placeholder by object, so the list no longer shows a loading
                        // row once the request fails.
                        items.remove(loadingCard);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private int getAdPosition() {
        // Always 0, so the ad row is inserted at the top of the list.
        return 0;
    }

    /**
     * Fetches the discussion list and replaces the single discussion card with a block of rows.
     * For example, 5 questions and 2 saved ads give a title, 3 question rows and 1 image ad. Those
     * 5 items take the card's position. Errors are ignored and leave the card as it is.
     */
    private void loadDiscussions() {
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getDiscussionList("", "date", "all", "0", null))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.DiscussionListPage res = ApiClient.getGson().fromJson(response, ResponseTypes.DiscussionListPage.class);
                        // new ArrayList copies the response list and throws NullPointerException
                        // if the response has no list.
                        List<DiscussionQuestion> subList = new ArrayList<>(res.getResponse());
                        ArrayList<HomeItem> discussionItems=new ArrayList<>();
                        discussionItems.add(new HomeItem("discussiontitle"));
                        // The bound is the smaller of the list size and 3, so at most three
                        // questions are shown, and only the title appears when the list is empty.
                        for(int i=0; i<((subList.size() > 3) ? 3 : subList.size()); i++)
                        {
                            discussionItems.add(new HomeItem("discussion").setDiscussion(new DiscussionItem("forum", subList.get(i))));
                        }
                        if(imageAds.size()>0)
                            discussionItems.add(new HomeItem("imgad").setAdvertisement(imageAds.get(0)));
                        // discussionCard must still be in items, because remove(-1) would throw.
                        // After this swap it is gone, so the method can succeed only once per
                        // list.
                        int index=items.indexOf(discussionCard);
                        items.remove(index);
                        items.addAll(index,discussionItems);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMessage, String errorInfo, int status, JsonObject jsonError) {

                    }
                });
    }
}
