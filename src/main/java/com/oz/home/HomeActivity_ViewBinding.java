/*
 * Binds HomeActivity's views and click handlers through the ButterKnife library. The base class
 * binds its own views first. The constructor then looks up each id in the source view, stores the
 * typed views in the activity's fields, and attaches a click listener that calls the matching
 * activity method. The activity's fields stay unset until this constructor runs, so the activity
 * can only use them after binding. Lookups run in a fixed order, and the first missing or wrongly
 * typed view stops the binding with an exception.
 */
package com.oz.home;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class HomeActivity_ViewBinding extends AbstractActivity_ViewBinding {
  /**
   * The activity whose fields are assigned and whose methods the click listeners call; every
   * listener below captures it.
   */
  private HomeActivity target;

  /**
   * Each of these fields keeps one view that got a click listener in the constructor, one field
   * per listener, 19 in all.
   */
  private View viewNotification;

  private View viewImgNav;

  private View viewIvSearch;

  private View viewCommunication;

  private View viewMenuHome;

  private View viewMypurchase;

  private View viewMenuAdApp;

  private View viewSavedQuestion;

  private View viewSubscription;

  private View viewMenuProfile;

  private View viewMenuDiscussion;

  private View viewMenuCommunication;

  private View viewMenuTutor;

  private View viewMenuBookmark;

  private View viewMenuCollege;

  private View viewMenuInstitute;

  private View viewMenuFeedback;

  private View viewMenuShareApp;

  private View viewMenuRateApp;

  /**
   * The base binding runs first, so the activity's inherited views are bound before this class's
   * own lookups. Every lookup here is required: Utils throws when an id is absent from source, and
   * the quoted description goes into the error message.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Lookup and cast happen in one step, so a view with this id but of another class fails with
    // the field name in the error.
    target.homelist = Utils.findRequiredViewAsType(source, R.id.homelist, "field 'homelist'", RecyclerView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    View view;
    // This view both fills a field and gets a handler, so it is looked up once, cast for the
    // field, then reused for the listener. The description names both so the error message covers
    // either use.
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'notification'");
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", ImageView.class);
    viewNotification = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // notification() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notification();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nav, "field 'img_nav' and method 'openNavigation'");
    target.img_nav = Utils.castView(view, R.id.img_nav, "field 'img_nav'", ImageView.class);
    viewImgNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'openSearch'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.communication, "field 'communication' and method 'communication'");
    target.communication = Utils.castView(view, R.id.communication, "field 'communication'", FloatingActionButton.class);
    viewCommunication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.communication();
      }
    });
    // From here on the drawer menu entries only get handlers and no activity field is assigned, so
    // the activity cannot reach these views through its own fields.
    view = Utils.findRequiredView(source, R.id.menu_home, "method 'home'");
    viewMenuHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.home();
      }
    });
    view = Utils.findRequiredView(source, R.id.mypurchase, "method 'mypurchase'");
    viewMypurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mypurchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_ad_app, "method 'menu_ad_app'");
    viewMenuAdApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_ad_app();
      }
    });
    view = Utils.findRequiredView(source, R.id.savedquestion, "method 'savedQuestions'");
    viewSavedQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savedQuestions();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription, "method 'subscription'");
    viewSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_profile, "method 'profile'");
    viewMenuProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_discussion, "method 'menu_discussion'");
    viewMenuDiscussion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_discussion();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_communication, "method 'menu_communication'");
    viewMenuCommunication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_communication();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_tutor, "method 'menu_tutor'");
    viewMenuTutor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_tutor();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_bookmark, "method 'menu_bookmark'");
    viewMenuBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_bookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_college, "method 'menu_college'");
    viewMenuCollege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_college();
      }
    });
    // The id is menu_institute but the handler is menu_Institute with a capital I; renaming either
    // side must keep this call matching the activity method.
    view = Utils.findRequiredView(source, R.id.menu_institute, "method 'menu_Institute'");
    viewMenuInstitute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_Institute();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_feedback, "method 'menu_feedback'");
    viewMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_feedback();
      }
    });
    // The share and rate entries call shareApp and rateApp, names that differ from their ids, so
    // the id alone does not tell which method runs.
    view = Utils.findRequiredView(source, R.id.menu_share_app, "method 'shareApp'");
    viewMenuShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_rate_app, "method 'rateApp'");
    viewMenuRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rateApp();
      }
    });
  }
}
