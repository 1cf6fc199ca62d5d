/*
 * Animation that moves a ProgressBar's progress from one value to another as it runs.
 */
package progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public final class ProgressBarAnimation extends Animation {

    public float from;
    public ProgressBar progressBar;
    public float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        float start = this.from;
        // Linear interpolation truncated to int: going from 20 to 80, at time 0.5 it sets 20 + 60
        // × 0.5 = 50.
        this.progressBar.setProgress((int) ((this.to - start) * interpolatedTime + start));
    }
}
