/*
 * Animation that drives a ProgressBar linearly from one value to another as the animation time
 * advances.
 */
package com.brasavik.android.propagas.ui.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class TruckProgressAnimation extends Animation {
  private ProgressBar mProgressBar;

  private float mFrom;
  private float mTo;

  public TruckProgressAnimation(ProgressBar progressBar, float from, float to) {
    mProgressBar = progressBar;
    mFrom = from;
    mTo = to;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    super.applyTransformation(interpolatedTime, t);
    // Linear interpolation: from 20 to 80 at time 0.5 gives 50; the int cast truncates, so 20.9
    // shows as 20.
    float value = mFrom + (mTo - mFrom) * interpolatedTime;
    mProgressBar.setProgress((int)value);
  }
}
