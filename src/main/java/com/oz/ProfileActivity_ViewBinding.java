/*
 * Wires ProfileActivity to its inflated layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It attaches debouncing click listeners that call the
 * matching activity methods, so the handlers work only after this constructor runs. Views used
 * purely as click targets are kept in the private view fields rather than on the activity. A
 * required id missing from the layout makes the lookup throw, naming the field or method in its
 * message.
 */
package com.oz;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class ProfileActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ProfileActivity target;

  private View viewReferal;

  private View viewSubscription;

  private View viewBookmarkcnt;

  private View viewDailyquiz;

  private View viewLogout;

  private View viewRestore;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The subscription view is both a bound field and a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.subscription, "field 'subscription' and method 'subscription'");
    target.subscription = Utils.castView(view, R.id.subscription, "field 'subscription'", TextView.class);
    viewSubscription = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap opens
    // a single SubscriptionActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscription();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.savedquestion = Utils.findRequiredViewAsType(source, R.id.savedquestion, "field 'savedquestion'", TextView.class);
    target.solved = Utils.findRequiredViewAsType(source, R.id.solved, "field 'solved'", TextView.class);
    target.ptext = Utils.findRequiredViewAsType(source, R.id.ptext, "field 'ptext'", TextView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.rcoins = Utils.findRequiredViewAsType(source, R.id.rcoins, "field 'rcoins'", TextView.class);
    target.pimage = Utils.findRequiredViewAsType(source, R.id.pimage, "field 'pimage'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.layoutCourse = Utils.findRequiredViewAsType(source, R.id.layout_course, "field 'layoutCourse'", ConstraintLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseClass = Utils.findRequiredViewAsType(source, R.id.tv_course_class, "field 'tvCourseClass'", TextView.class);
    // restore, bookmarkcnt, dailyquiz, referal and logout exist only as click targets; the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.restore, "method 'restore'");
    viewRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restore();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmarkcnt, "method 'savedQuestions'");
    viewBookmarkcnt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedQuestions();
      }
    });
    view = Utils.findRequiredView(source, R.id.dailyquiz, "method 'dailyquiz'");
    viewDailyquiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyquiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.referal, "method 'referal'");
    viewReferal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.referal();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'Logout'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler name keeps the activity's capitalised method name Logout.
        target.Logout();
      }
    });
  }
}
