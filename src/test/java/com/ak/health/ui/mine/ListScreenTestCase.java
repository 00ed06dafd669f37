package com.ak.health.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;

/** For the list screens: row lookups in laid-out lists. */
public abstract class ListScreenTestCase extends AppTestCase {

    /** The list's rows, laid out as on a tall screen (0 while the screen's page is not there yet). */
    protected static int rows(RecyclerView list) {
        if (list == null) {
            return 0;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildCount();
    }

    /** The laid-out row whose view with the given id shows the text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + text);
    }
}
