// Stand-in for hendraanggrian's ExpandableItem (com.hendraanggrian:expandable-recyclerview, not served here):
// a vertical LinearLayout whose first child (in the layout) is the header and whose second is the content;
// it shows and hides the content (no animation). Tagged with its class name, as the real one is, so
// adapters find it with findViewWithTag.
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableItem extends LinearLayout {

    static final String TAG = ExpandableItem.class.getCanonicalName();

    private ViewGroup headerLayout;
    private ViewGroup contentLayout;
    private boolean closeByUser = true;
    private boolean isOpened = false;

    public ExpandableItem(Context context) {
        this(context, null);
    }

    public ExpandableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setTag(TAG);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) {
            throw new IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!");
        }
        headerLayout = (ViewGroup) getChildAt(0);
        contentLayout = (ViewGroup) getChildAt(1);
        contentLayout.setVisibility(GONE);
    }

    public ViewGroup getHeaderLayout() {
        return headerLayout;
    }

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    public void hideNow() {
        contentLayout.setVisibility(View.GONE);
        isOpened = false;
    }

    public void showNow() {
        if (!isOpened) {
            contentLayout.setVisibility(VISIBLE);
            isOpened = true;
        }
    }

    public void show() {
        contentLayout.setVisibility(VISIBLE);
        isOpened = true;
    }

    public void hide() {
        contentLayout.setVisibility(View.GONE);
        isOpened = false;
        closeByUser = false;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public boolean isClosedByUser() {
        return closeByUser;
    }
}
