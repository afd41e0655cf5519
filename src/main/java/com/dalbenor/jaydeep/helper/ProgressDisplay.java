package com.dalbenor.jaydeep.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Each instance adds a full-screen RelativeLayout overlay holding a centred spinner. The spinner
 * starts hidden.
 */
public class ProgressDisplay {
    /**
     * Each instance shows and hides its own bar. Overlays added earlier stay in their views.
     */
    public ProgressBar mProgressBar;
    public ProgressDisplay(Activity activity) {

        // getRootView of the content view is the window's top view, so the overlay sits above the
        // activity's own layout.
        ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
        mProgressBar = new ProgressBar(activity,null, android.R.attr.progressBarStyle);
        mProgressBar.setIndeterminate(true);

        // Create layout params to hold a ProgressBar that is centered in parent
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Create a RelativeLayout "blanket" over the parent and add the ProgressBar to it
        RelativeLayout rl = new RelativeLayout(activity);
        rl.setGravity(Gravity.CENTER);
        rl.addView(mProgressBar);

        // Add the created blanket with the progress bar over the main layout
        layout.addView(rl, params);
        hideProgress();
    }
    public void showProgress(){

        // Only switches between GONE and VISIBLE. A bar set INVISIBLE elsewhere is left unchanged.
        if(mProgressBar != null && mProgressBar.getVisibility() == View.GONE){
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }
    public void hideProgress(){

        if(mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE){
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
