/*
 * Swaps one view for another with a vertical flip: the old view turns about its X axis from 0 to
 * 90 degrees, where it is edge-on and unseen, and only then is it hidden while the new view turns
 * from -90 back to 0.
 */
package com.jaldeza.cqcom.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class AnimUtil {

    public static void FlipAnimatorXViewShow(View oldView,View newView,long time){
        ObjectAnimator animator = ObjectAnimator.ofFloat(oldView, "rotationX", 0, 90);
        //此处是先将newView 旋转至-90度，再转回0度显示
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(newView, "rotationX", -90, 0);
        // Overshoot tension 2 makes the new view swing slightly past flat before settling, giving
        // a bounce at the end.
        animator2.setInterpolator(new OvershootInterpolator(2f));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                oldView.setVisibility(View.GONE);
                // Starting the second half from the first animator's end callback runs the halves
                // back to back, each lasting time milliseconds.
                animator2.setDuration(time).start();
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //使view旋转至90度，那么刚好看不见，然后隐藏第一个view，并显示第二个view
        animator.setDuration(time).start();

    }
}
