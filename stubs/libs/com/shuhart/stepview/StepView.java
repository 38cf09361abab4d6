/* Stand-in for the StepView widget (com.shuhart.stepview, not served): only the members the app calls. */
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of step labels; the current step is shown in bold. go() moves to a step of the committed
 * list, a step outside it is ignored.
 */
public class StepView extends LinearLayout {
    private final List<String> steps = new ArrayList<>();
    private int currentStep = 0;
    private final State state = new State();

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public State getState() {
        return state;
    }

    public void go(int step, boolean animate) {
        if (step >= 0 && step < steps.size()) {
            currentStep = step;
            render();
        }
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(steps.get(i));
            label.setTypeface(null, i == currentStep ? Typeface.BOLD : Typeface.NORMAL);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Collects the steps to show; commit() replaces the shown list and starts at the first step. */
    public class State {
        private final List<String> pending = new ArrayList<>();

        public State steps(List<String> steps) {
            pending.clear();
            pending.addAll(steps);
            return this;
        }

        public void commit() {
            steps.clear();
            steps.addAll(pending);
            currentStep = 0;
            render();
        }
    }
}
