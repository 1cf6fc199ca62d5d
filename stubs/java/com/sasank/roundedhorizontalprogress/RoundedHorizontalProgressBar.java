/* Stand-in for the RoundedHorizontalProgressBar library (not served): a plain horizontal
 * ProgressBar with the library's animateProgress, which animates from the current progress to a
 * new one over the given milliseconds. */
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import progress.ProgressBarAnimation;

public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void animateProgress(int animationDuration, int to) {
        ProgressBarAnimation animation = new ProgressBarAnimation(this, getProgress(), to);
        animation.setDuration(animationDuration);
        startAnimation(animation);
    }
}
