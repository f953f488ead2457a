// Stand-in for the TableView library (simple text table): a vertical LinearLayout drawing a header
// row and content rows of equal-width TextViews.
package com.smartown.tableview.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TableView extends LinearLayout {

    private String[] header = new String[0];
    private final List<String[]> contents = new ArrayList<>();

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TableView clearTableContents() {
        contents.clear();
        return this;
    }

    public TableView setHeader(String... header) {
        this.header = header;
        return this;
    }

    public TableView addContent(String... content) {
        contents.add(content);
        return this;
    }

    /** Draws the header and the rows added so far. */
    public void refreshTable() {
        removeAllViews();
        addRow(header, true);
        for (String[] content : contents) {
            addRow(content, false);
        }
    }

    private void addRow(String[] cells, boolean bold) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (String cell : cells) {
            TextView text = new TextView(getContext());
            text.setText(cell);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
            if (bold) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
