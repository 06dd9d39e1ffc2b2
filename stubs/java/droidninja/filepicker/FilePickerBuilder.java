// Stand-in for Android FilePicker (not served): starts FilePickerActivity, which picks through the system
// picker (ACTION_GET_CONTENT) and answers REQUEST_CODE_PHOTO with the file paths.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {
    private int maxCount = 1;
    private ArrayList<String> selected = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selected) {
        this.selected = selected;
        return this;
    }

    /** The system picker offers no camera, so this option changes nothing here. */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public void pickPhoto(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, selected),
                FilePickerConst.REQUEST_CODE_PHOTO);
    }
}
