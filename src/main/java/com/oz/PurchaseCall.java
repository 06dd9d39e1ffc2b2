/*
 * Broadcast receiver that can pop up the purchase dialog. It returns at once when no API token is
 * stored. Otherwise it opens PurchaseDialog with type "home" only when the process is foreground
 * or visible, isSubscriptionActive() returns true, debug mode is off, and the device is online.
 */
package com.oz;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oz.base.AppController;
import com.oz.database.DatabaseManager;
import com.oz.subscription.purchasedialog.PurchaseDialog;

public class PurchaseCall extends BroadcastReceiver {

    public boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception while reading the first permission, for example when none is stored, counts as
     * true here.
     */
    public boolean isSubscriptionActive() {
        try{
        return new DatabaseManager().getFirstPermission().isActive();
        } catch (Exception e){
            return true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (new DatabaseManager().getApiToken().isEmpty()) return;
        if (isAppInForeground() && isSubscriptionActive() && !AppController.debugMode && com.oz.base.baseutils.CommonUtils.isOnline(context)) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an Activity.
            Intent startIntent = new Intent(context, PurchaseDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("type", "home");
            context.startActivity(startIntent);
        }
    }


}
