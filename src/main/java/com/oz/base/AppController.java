/*
 * Application object that sets up process-wide state in onCreate. It stores the application
 * context, starts the Facebook SDK and event logging, opens the greenDAO session and builds the
 * eSewa payment configuration. Static getters then hand the context, session and query builders to
 * code without its own Context, so they return null until onCreate has run.
 */
package com.oz.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.esewa.android.sdk.payment.ESewaConfiguration;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.FacebookSdk;
import com.oz.database.DatabaseUpgradeHelper;
import com.oz.database.tables.DaoMaster;
import com.oz.database.tables.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class AppController extends Application {
    public static Activity currentActivity;
    public static Boolean debugMode = false;
    static Context appContext;
    private static DaoSession database;
    ESewaConfiguration paymentConfig;

    /**
     * Records the given activity as current, then casts its Application to this class. The cast
     * holds only while this class is the app's declared application.
     */
    public static AppController fromActivity(Activity activity) {
        AppController.currentActivity = activity;
        return (AppController) activity.getApplication();
    }

    public static <T> QueryBuilder<T> getBox(Class<T> clazz) {
        // Starts a greenDAO query for the entity class on the shared session. Throws a
        // NullPointerException if the session was never opened.
        return database.queryBuilder(clazz);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DaoSession getDatabase() {
        return database;
    }

    public ESewaConfiguration getPaymentConfig() {
        return paymentConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load when onCreate needs them.
        android.support.multidex.MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext works for everything started below.
        appContext = getApplicationContext();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Any exception while opening the database is discarded. On a fresh process this leaves
        // database null, and the app carries on without it.
        try {
            DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this, "ioe-preparation-db");
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            database = daoMaster.newSession();
        } catch (Exception e) {
        }

        // Built on every process start; environment "live" selects the production payment service.
        paymentConfig = new ESewaConfiguration()
                .clientId("LB0RGBEBBBZZMRYGHw8cBwoeDBYWVzEFH0tZKQcBWVs9O0g8Nl4sOTU8Ozc2Ng==")
                .secretKey("SxHAOr4aM9UEZIPHOcbDLYcENXLYRy==")
                .environment("live");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
