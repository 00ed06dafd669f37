package com.tencent.qcloud.xiaozhibo.oklive;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;

/** Helpers of the live tests: the fragments of a live screen and the rows of its lists. */
public abstract class LiveScreensTestCase extends AppTestCase {

    /** The row of the list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The activity's fragment of the type, also a page inside another fragment, once it is there with its view. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        until(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        Fragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                found = fragment;
            } else if (found == null) {
                found = find(fragment.getChildFragmentManager(), type);
            }
        }
        return found;
    }
}
