/*
 * Fills the profile card at the top of the home screen: a greeting by time of day, the user's
 * name, a points count, and a color theme chosen from the user's first subscription. bind reads
 * the course name, coins and subscription straight from DatabaseManager each time it runs, then
 * picks a theme with applyTheme. applyTheme and setCardColor both restyle the same button, text
 * and card views, so whichever runs last wins. The constructor must bind the views before any
 * other method is called.
 */
package com.oz.home.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.AppFeatures;
import com.oz.base.Navigator;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Subscription;
import com.oz.database.tables.UserCoins;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionActivity;

import java.util.Calendar;

public class ProfileHolder extends RecyclerView.ViewHolder {
    public View root;

    @BindView(R.id.greet)
    TextView greet;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.course)
    TextView course;
    @BindView(R.id.buy)
    ImageView buy;
    @BindView(R.id.analysis)
    ImageView analysis;
    @BindView(R.id.packages)
    TextView packages;
    @BindView(R.id.coins)
    TextView coins;
    @BindView(R.id.cntn)
    LinearLayout cntn;

    public ProfileHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        ButterKnife.bind(this, root);
    }

    /**
     * All three arguments are resource ids. cardColor is a drawable that replaces the card
     * background, buttonColor tints the buy and analysis buttons, and textColor colors the package
     * text.
     */
    public void applyTheme(int cardColor, int buttonColor, int textColor) {
        ViewCompat.setBackgroundTintList(buy, ColorStateList.valueOf(root.getResources().getColor(buttonColor)));
        ViewCompat.setBackgroundTintList(analysis, ColorStateList.valueOf(root.getResources().getColor(buttonColor)));
        packages.setTextColor(root.getResources().getColor(textColor));
        cntn.setBackground(ContextCompat.getDrawable(root.getContext(), cardColor));
    }

    public void setPackageText(String value) {
        packages.setText(value);
    }

    /**
     * The work runs in a fixed order: course row, coins, greeting, name, theme, then the buy
     * button's click action.
     */
    public void bind(String userName) {
        // The course row shows only when isScienceOnly is true. Tapping it calls
        // openSplashOrCourses with true.
        if (new AppFeatures().isScienceOnly()) {
            course.setVisibility(View.VISIBLE);
            course.setText(new DatabaseManager().getCourseName());
            course.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Navigator().openSplashOrCourses(view.getContext(), true);
                }
            });
        } else {
            course.setVisibility(View.GONE);
        }

        Calendar rightNow = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the device's local time.
        int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);

        UserCoins userCoins = new DatabaseManager().getCoin();
        // With no coin record, the coins text keeps whatever it showed before.
        if (userCoins != null) {
            int coinValue = 0;
            try {
                coinValue = Integer.parseInt(userCoins.getCoins());
                // Uses the singular for 1 or less, so 1 gives "1 pt", 0 gives "0 pt" and 5 gives
                // "5 pts". Text that is not a number shows "0 pt".
                coins.setText(coinValue > 1 ? coinValue + " pts" : coinValue + " pt");
            } catch (Exception e) {
                coins.setText("0 pt");
            }
        }

        // Hours 0 to 11 give "Good Morning", 12 to 15 give "Good Afternoon", and 16 to 23 give
        // "Good Evening". For example, 15:59 has hour 15 and shows "Good Afternoon".
        if (currentHour >= 0 && currentHour < 12) {
            greet.setText("Good Morning");
        }
        if (currentHour >= 12 && currentHour < 16) {
            greet.setText("Good Afternoon");
        }
        if (currentHour >= 16 && currentHour < 21) {
            greet.setText("Good Evening");
        }
        if (currentHour >= 21 && currentHour < 24) {
            greet.setText("Good Evening");
        }

        name.setText(userName);

        // The expiry is parsed as epoch milliseconds and compared with the current time. An
        // expired plan gets the default theme.
        Subscription userPackage = new DatabaseManager().getFirstPermission();
        if (System.currentTimeMillis() < Long.parseLong(userPackage.getExpiry())) {
            // The type is lowercased and trimmed, so " Gold " picks the gold theme. An unknown
            // type falls back to the default theme and shows the buy button.
            switch (userPackage.getType().toLowerCase().trim()) {
                case "gold":
                    applyTheme(R.drawable.gradient_gold, R.color.g_gold, R.color.g_gold);
                    buy.setVisibility(View.GONE);
                    break;

                case "economic":
                    applyTheme(R.drawable.gradient_economic, R.color.g_economic, R.color.g_economic);
                    buy.setVisibility(View.GONE);
                    break;

                case "black":
                    applyTheme(R.drawable.gradient_black, R.color.transparent_black, R.color.black);
                    buy.setVisibility(View.GONE);
                    break;

                default:
                    applyTheme(R.drawable.background_profile, R.color.transparent_black, R.color.white);
                    buy.setVisibility(View.VISIBLE);
            }
        } else {
            applyTheme(R.drawable.background_profile, R.color.transparent_black, R.color.white);
            buy.setVisibility(View.VISIBLE);
        }

        // The listener is set even when the button is hidden, so it works again whenever the
        // default theme shows it.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                root.getContext().startActivity(new Intent(root.getContext(), SubscriptionActivity.class));
            }
        });
    }

    /**
     * cardColor is a color string parsed by Color.parseColor, for example "#FF0000", which throws
     * on an unknown format. The card keeps its drawable and only gets a tint, while the buttons
     * and text go back to the default colors.
     */
    public void setCardColor(String cardColor) {
        ViewCompat.setBackgroundTintList(buy, ColorStateList.valueOf(root.getResources().getColor(R.color.transparent_black)));
        ViewCompat.setBackgroundTintList(analysis, ColorStateList.valueOf(root.getResources().getColor(R.color.transparent_black)));
        ViewCompat.setBackgroundTintList(cntn, ColorStateList.valueOf(Color.parseColor(cardColor)));
        packages.setTextColor(root.getResources().getColor(R.color.white));
    }

}
