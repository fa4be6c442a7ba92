package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the com.csdn.roundview library, which no registry here serves: a FrameLayout
 * clipped to rounded corners.
 */
public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundImageView.round(this);
    }
}
