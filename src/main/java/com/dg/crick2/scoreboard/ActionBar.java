/*
 * Builds a RelativeLayout that holds one white TextView; setTitle changes only that view's text,
 * so the title can be set at any time after construction.
 */
package com.dg.crick2.scoreboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar at the top of the high score screen: one centred title.
 */
public class ActionBar extends RelativeLayout {

    private TextView mTitleView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With wrap-content size, CENTER_IN_PARENT keeps the text centred both ways whatever the
        // title's length.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mTitleView, params);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }
}
