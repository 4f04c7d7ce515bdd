/*
 * Compound view that inflates a title/value pair into itself and takes the title text from a
 * styled XML attribute. The value text is left empty for callers to fill through getTextValue, and
 * getTextTitle exposes the title view the same way.
 */
package com.brasavik.android.propagas.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.propagas.app.android.R;

public class OrderConfirmationDialogContentComponent extends FrameLayout {

    private TextView textTitle, textValue;

    public OrderConfirmationDialogContentComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true the inflated views become children of this FrameLayout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.order_confirmation_diaog_content, this, true);

        textTitle = findViewById(R.id.title);
        textValue = findViewById(R.id.value);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.OrderConfirmationDialogContentComponent, 0, 0);

        try {
            // Index 0 is the title attribute of the styleable
            textTitle.setText(a.getString(0));
        } finally {
            // Recycling in finally releases the TypedArray even if setText throws.
            a.recycle();
        }

    }

    public TextView getTextTitle() {
        return textTitle;
    }

    public TextView getTextValue() {
        return textValue;
    }
}
