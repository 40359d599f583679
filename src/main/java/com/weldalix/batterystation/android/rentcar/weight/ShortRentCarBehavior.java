/*
 * CoordinatorLayout behavior that pins its child directly above any ConstraintLayout sibling and
 * moves it whenever that sibling moves.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ShortRentCarBehavior extends  CoordinatorLayout.Behavior<View>{
    public ShortRentCarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortRentCarBehavior() {
        super();
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ConstraintLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The child's bottom edge meets the dependency's top: a dependency at y=800 and a child
        // 120px tall put the child at y=680.
        child.setY(dependency.getY()-child.getMeasuredHeight());
        return true;
    }
}
