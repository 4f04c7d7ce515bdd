// Stand-in for StepperIndicator (com.badoualy:stepper-indicator, not served here): only the
// members the app calls. It draws one circle per step, filled up to the current one.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of step circles. Steps before and at the current one are filled, later ones outlined.
 */
public class StepperIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStepCount;
    private int mCurrentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setStepCount(int stepCount) {
        mStepCount = stepCount;
        invalidate();
    }

    public int getStepCount() {
        return mStepCount;
    }

    /**
     * @param currentStep zero-based.
     */
    public void setCurrentStep(int currentStep) {
        mCurrentStep = currentStep;
        invalidate();
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    /**
     * As tall as a step circle (24dp) plus the padding, unless the layout says otherwise.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStepCount <= 0) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float stepWidth = width / (float) mStepCount;
        float radius = Math.min(stepWidth, height) / 2 - mPaint.getStrokeWidth();
        for (int i = 0; i < mStepCount; i++) {
            mPaint.setStyle(i <= mCurrentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(getPaddingLeft() + stepWidth * (i + 0.5f), getPaddingTop() + height / 2f, radius, mPaint);
        }
    }
}
