package com.galnovex.utils;

import android.app.Activity;

import com.galnovex.activity.NewFreeCKDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that register themselves, so others can close them.
 */
public class ExitAppUtils {

    private static ExitAppUtils instance = new ExitAppUtils();
    private List<Activity> activities = new ArrayList<>();

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void delActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes the registered activities of the given class; true if there was one. */
    public boolean isExistActivity(Class<?> cls) {
        boolean exist = false;
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
                exist = true;
            }
        }
        return exist;
    }

    /** Closes the free course-series detail screen once the series is bought. */
    public void deleteNewFreeTeacherDetailActivity() {
        isExistActivity(NewFreeCKDetailActivity.class);
    }
}
