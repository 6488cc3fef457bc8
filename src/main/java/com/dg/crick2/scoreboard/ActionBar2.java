/*
 * A relative layout that inflates the action_bar2 layout, adds it as its child and keeps its three
 * title text views, which callers fill through the setTitle1, setTitle2 and setTitle3 overloads.
 * Actions pair a drawable resource id with performAction. onClick runs the Action stored as a
 * clicked view's tag, and IntentAction is the concrete action that starts an intent. The inflate
 * and lookups in the constructor must succeed before any title setter is called, since the setters
 * dereference the stored views.
 */
package com.dg.crick2.scoreboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dg.crick2.R;

/**
 * Utility class that handles 'action bar' for all activities in this package.
 */
public class ActionBar2 extends RelativeLayout implements View.OnClickListener {

    /**
     * Action class.
     */
    public interface Action {
        /**
         * Resource id of the icon for the action; AbstractAction returns the id it was built with.
         */
        int getDrawable();
        void performAction(View view);
    }

    /**
     * Abstract action.
     */
    public static abstract class AbstractAction implements Action {
        private final int mDrawable;

        /**
         * The drawable id is fixed at construction, so subclasses only have to supply
         * performAction.
         */
        public AbstractAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }

    /**
     * Action that will start an intent onClick.
     */
    public static class IntentAction extends AbstractAction {

        private Context mContext;
        private Intent mIntent;

        /**
         * The context is used both to start the activity and to show the toast, and the same
         * intent is started again on every performAction.
         */
        public IntentAction(Context context, Intent intent, int drawable) {
            super(drawable);
            mContext = context;
            mIntent = intent;
        }

        @Override
        public void performAction(View view) {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent;
            // catching it turns a crash on click into a short toast.
            try {
                mContext.startActivity(mIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private LayoutInflater mInflater;
    private RelativeLayout mBarView;
    private TextView mTitleView1,mTitleView2,mTitleView3;

    public ActionBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view gets no parent layout params, and addView then
        // attaches it with this layout's defaults.
        mBarView = (RelativeLayout) mInflater.inflate(R.layout.action_bar2, null);

        addView(mBarView);

        // These lookups depend on action_bar2 defining all three ids; a missing one leaves a null
        // field that the matching setter would dereference.
        mTitleView1 = (TextView) mBarView.findViewById(R.id.actionbar_title1);
        mTitleView2 = (TextView) mBarView.findViewById(R.id.actionbar_title2);
        mTitleView3 = (TextView) mBarView.findViewById(R.id.actionbar_title3);
    }


    public void setHomeAction(Action action) {
    }

    public void clearHomeAction() {
    }

    public void setTitle1(CharSequence title) {
        mTitleView1.setText(title);
    }
    /**
     * resid is a string resource id, resolved by TextView.setText(int).
     */
    public void setTitle1(int resid) {
        mTitleView1.setText(resid);
    }
    
    public void setTitle2(CharSequence title) {
        mTitleView2.setText(title);
    }
    public void setTitle2(int resid) {
        mTitleView2.setText(resid);
    }
    
    public void setTitle3(CharSequence title) {
        mTitleView3.setText(title);
    }
    public void setTitle3(int resid) {
        mTitleView3.setText(resid);
    }

    public void setOnTitleClickListener(OnClickListener listener) {
    }



    @Override
    public void onClick(View view) {
        // Only a tag that is an Action does anything; a null tag or any other object fails
        // instanceof and the click is ignored.
        Object tag = view.getTag();
        if (tag instanceof Action) {
            Action action = (Action) tag;
            action.performAction(view);
        }
    }
}
