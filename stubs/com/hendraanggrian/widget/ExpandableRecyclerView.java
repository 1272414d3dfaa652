// Stand-in for hendraanggrian's ExpandableRecyclerView (com.hendraanggrian:expandable-recyclerview, not served
// here): a RecyclerView whose Adapter binds each row's ExpandableItem so that a click opens it and closes the
// others (one row open at a time).
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context) {
        this(context, null);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        private final LinearLayoutManager lm;
        private int currentPosition = -1;

        public Adapter(LinearLayoutManager lm) {
            this.lm = lm;
        }

        @Override
        public void onBindViewHolder(final VH holder, int position) {
            ExpandableItem expandableItem = holder.itemView.findViewWithTag(ExpandableItem.TAG);
            if (expandableItem == null) {
                throw new RuntimeException("Item of this adapter must contain ExpandableItem!");
            }
            expandableItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = holder.getLayoutPosition();
                    int first = lm.findFirstVisibleItemPosition();
                    for (int index = 0; index < lm.getChildCount(); ++index) {
                        if (index != currentPosition - first) {
                            ExpandableItem other = lm.getChildAt(index).findViewWithTag(ExpandableItem.TAG);
                            other.hide();
                        }
                    }
                    ExpandableItem clicked = lm.getChildAt(currentPosition - first).findViewWithTag(ExpandableItem.TAG);
                    if (clicked.isOpened()) {
                        clicked.hide();
                    } else {
                        clicked.show();
                    }
                }
            });
            if (currentPosition != position && expandableItem.isOpened()) {
                expandableItem.hideNow();
            } else if (currentPosition == position && !expandableItem.isOpened() && !expandableItem.isClosedByUser()) {
                expandableItem.showNow();
            }
        }
    }
}
