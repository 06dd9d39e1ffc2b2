/*
 * Shows a server-supplied list of dialogs one at a time and advances a shared index for each one
 * shown. showDialogs builds the dialog for items[index] by its type, wires it to the shared
 * listener and then increments index, so the listener always finds the shown item at index - 1.
 * Close and skip show the next item. A confirm either shares, opens a link, or posts the answer
 * with the item's dialogId and shows the next item on success. The per-type dialog fields keep the
 * last dialog built, so getResultValue can read its answer.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class DialogSequencer {

    /**
     * Replaced on each showDialogs with the current item's buttons, or with an empty instance
     * whose getters return false.
     */
    DialogButtons buttons = new DialogButtons();
    /**
     * Position of the next item to show; it persists across showDialogs calls and no method here
     * resets it.
     */
    int index = 0;
    Activity activity;
    List<DialogItem> items = new ArrayList<>();
    EditTextDialog editDialog;
    RadioDialog radioDialog;
    CheckboxDialog checkboxDialog;
    RatingDialog ratingDialog;
    DialogListener listener = new DialogListener() {
        @Override
        public void onConfirm() {

            // Index has already moved past the shown item, so index - 1 names it: after item 0 is
            // shown, index is 1. getButtons() is non-null here because a save button is only
            // revealed when the item's buttons said ok. A missing action becomes "" and falls to
            // the default branch, and matching ignores case and surrounding spaces.
            String action = items.get(index - 1).getButtons().getAction() == null ? "" : items.get(index -
                    1).getButtons().getAction().toLowerCase()
                    .trim();
            switch (action) {
                // Opens the system share chooser with the app's share message; this branch does
                // not call showDialogs, so no further item follows from it.
                case "share":
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareMessage = new AppFeatures().getShareMessage(activity);
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share app");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share to"));


                    break;

                // Opens the item's url; if no activity handles it, the same url is tried once more
                // before a toast is shown.
                case "link": {
                    String marketUrl = items.get(index - 1).getButtons().getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(marketUrl));
                    boolean launched = tryLaunch(intent);

                    if (!launched) {
                        intent.setData(Uri.parse(items.get(index - 1).getButtons().getUrl()));
                        if (!tryLaunch(intent))
                            Toast.makeText(activity, "Could not open Android market, please " +
                                    "install the market app.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Any other action posts the shown item's answer; the next item appears only when
                // the request succeeds, and an error just shows a toast.
                default:
                    String resultValue = getResultValue(items.get(index -
                            1));


                    new ApiRequest()
                            .init(activity)
                            .showLoading(true)
                            .setCall(ApiClient.getApiService().setDialog(items.get(index -
                                    1).getDialogId(), resultValue))
                            .execute(new ApiCallback() {
                                @Override
                                public void onSuccess(JsonObject result) {
                                    showDialogs(activity, items);

                                }

                                @Override
                                public void onError(String message, String dialogcode, int buttoncode, JsonObject
                                        data) {
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                                }
                            });
                    break;
            }


        }

        @Override
        public void onCancel() {
            showDialogs(activity, items);
        }

        @Override
        public void onSkip() {
            showDialogs(activity, items);
        }
    };

    /**
     * Reads the answer from the dialog last built for the item's type, matching the type without
     * regard to case. The image and text types match no case and yield null. A radio with nothing
     * picked yields the text "null" because "" + null concatenates, and a 4-star rating yields
     * "4.0".
     */
    private String getResultValue(DialogItem item) {
        String resultValue = null;
        switch (item.getType().toLowerCase()) {
            case "input":
                resultValue = editDialog.getText();
                break;

            case "radio":
                 resultValue = "" + radioDialog.getSelectedValue(item.getOptions());
                break;

            case "checkbox":
              resultValue = checkboxDialog.getSelectedValues(item.getOptions());
                break;

            case "rating":
                resultValue = "" + ratingDialog.getRating();
                break;
        }
        return resultValue;
    }

    /**
     * Returns false only when no activity can handle the intent; other exceptions propagate.
     */
    private boolean tryLaunch(Intent intent) {
        boolean launched = true;
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            launched = false;
        }
        return launched;
    }

    /**
     * Each call replaces items and activity but keeps index, so a new list continues from the old
     * position; once index reaches the list size the call does nothing.
     */
    public void showDialogs(Activity activity, List<DialogItem> dialogsList) {
        items = dialogsList;
        this.activity = activity;
        if (items.size() > index) {
            buttons = items.get(index).getButtons();
            if (buttons == null) {
                buttons = new DialogButtons();
            }
            String type = items.get(index).getType();
            // The type is matched exactly, case included. A type that matches no case shows
            // nothing, yet index still advances, and with no dialog to call the listener nothing
            // further is shown.
            switch (type) {

                case "checkbox":
                    checkboxDialog = new CheckboxDialog(activity, listener);
                    checkboxDialog.setTitle(items.get(index).getTitle());
                    checkboxDialog.addOptions(items.get(index).getOptions());

                    if (buttons.getOk()) {
                        checkboxDialog.showSaveButton(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        checkboxDialog.showCloseButton();
                    }

                    checkboxDialog.show();

                    break;

                case "radio":
                    radioDialog = new RadioDialog(activity, listener);
                    radioDialog.setTitle(items.get(index).getTitle());
                    radioDialog.addOptions(items.get(index).getOptions());
                    if (buttons.getOk()) {
                        radioDialog.showSaveButton(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        radioDialog.showCloseButton();
                    }

                    radioDialog.show();

                    break;


                case "input":

                    editDialog = new EditTextDialog(activity, listener);

                    editDialog.setTitle(items.get(index).getTitle());
                    // For input items the description becomes the field's hint.
                    editDialog.setHint(items.get(index).getDescription());

                    if (buttons.getOk()) {
                        editDialog.showSaveButton(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        editDialog.showCloseButton();
                    }

                    editDialog.show();

                    break;

                case "rating":
                    ratingDialog = new RatingDialog(activity, listener);

                    ratingDialog.setTitle(items.get(index).getTitle());

                    if (buttons.getOk()) {
                        ratingDialog.showSaveButton(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        ratingDialog.showCloseButton();
                    }

                    ratingDialog.show();

                    break;


                case "image":
                    ImageDialog imageDialog = new ImageDialog(activity, listener);
                    imageDialog.setTitle(items.get(index).getTitle());
                    imageDialog.setImage(items.get(index).getImage());

                    // The description view stays hidden unless the item has one.
                    if (items.get(index).getDescription() != null) {
                        imageDialog.setDescription(items.get(index).getDescription());
                    }
                    if (buttons.getOk()) {
                        imageDialog.setSaveText(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        imageDialog.showCloseButton();
                    }

                    imageDialog.show();

                    break;


                case "text":

                    TextDialog textDialog = new TextDialog(activity, listener);

                    textDialog.setTitle(items.get(index).getTitle());

                    if (buttons.getOk()) {
                        textDialog.showSaveButton(buttons.getButtonText());
                    }
                    if (buttons.getCancel()) {
                        textDialog.showCloseButton();
                    }

                    textDialog.show();

                    break;

            }
            // Incremented after the dialog is built, so the listener's index - 1 refers to it.
            index++;
        }
    }
}
