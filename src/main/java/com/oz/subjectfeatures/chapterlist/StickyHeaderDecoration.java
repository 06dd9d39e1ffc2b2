/*
 * Draws the current chapter's header over the top of a RecyclerView. On every draw pass it asks
 * the StickyHeaderAdapter which header belongs to the first visible child. It then inflates, fills
 * and measures a new header view and checks which child sits under the header's bottom edge. If
 * that child is itself a header, the drawn header is shifted up so the incoming one pushes it off
 * screen.
 */
package com.oz.subjectfeatures.chapterlist;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oz.ioe.R;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderAdapter adapter;
    /**
     * Holds the height from the most recent measureAndLayout call.
     */
    private int headerHeight;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Inflates a fresh header view on every draw pass. The header layout must contain a TextView
     * with id tv_chapter, since its text is set directly here.
     */
    private View createHeaderView(int itemPosition, RecyclerView recyclerView) {
        int headerPosition = adapter.getHeaderPosition(itemPosition);
        int layoutResId = adapter.getHeaderLayoutId(headerPosition);
        View header = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
        TextView tv_chapter = (TextView) header.findViewById(R.id.tv_chapter);
        tv_chapter.setText(adapter.getHeaderText(headerPosition));
        setHeaderText(header, headerPosition, adapter.getHeaderText(headerPosition));
        adapter.bindHeaderView(header, headerPosition);
        return header;
    }

    /**
     * Empty hook, called after the header text is set; subclasses may override it.
     */
    public void setHeaderText(View header, int headerPosition, String name) {
    }

    /**
     * Returns the first child whose span from top (inclusive) to bottom (exclusive) contains y.
     * Returns null if y falls in a gap or below the last child.
     */
    private View findChildUnder(RecyclerView recyclerView, int y) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getBottom() > y && child.getTop() <= y) return child;
        }
        return null;
    }

    private void drawHeader(Canvas canvas, View child) {
        canvas.save();
        // A zero translation leaves the header pinned at the top of the list.
        canvas.translate(0, 0);
        child.draw(canvas);
        canvas.restore();
    }

    private void drawPushedHeader(Canvas canvas, View header, View nexChild) {
        canvas.save();
        // Example: with the incoming header's top at 30 and a header height of 80, the shift is
        // -50. The old header then spans -50 to 30, ending where the new one begins.
        canvas.translate(0, nexChild.getTop() - header.getHeight());
        header.draw(canvas);
        canvas.restore();
    }

    private void measureAndLayout(ViewGroup recyclerView, View header) {
        // Width is fixed to the list's width and height is left unspecified, so the header takes
        // its wrapped height. getChildMeasureSpec subtracts the list's padding.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        int spec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int widthUsedBy = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        int actualChildWidth = header.getLayoutParams().width;
        int spec3 = ViewGroup.getChildMeasureSpec(makeMeasureSpec, widthUsedBy, actualChildWidth);
        int heightUsedBy = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
        int actualChildHeight = header.getLayoutParams().height;
        int spec4 = ViewGroup.getChildMeasureSpec(spec2, heightUsedBy, actualChildHeight);
        header.measure(spec3, spec4);
        // Laid out at 0,0, so getBottom equals the measured height, which onDrawOver uses as the
        // probe line.
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight = header.getMeasuredHeight());
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        View topChild = parent.getChildAt(0);
        // With no visible children there is nothing to attach a header to.
        if (topChild == null) return;
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child that is being removed or animated can have no adapter position, and is skipped
        // for this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return;
        View currentHeader = createHeaderView(topChildPosition, parent);
        measureAndLayout(parent, currentHeader);
        View childInContact = findChildUnder(parent, currentHeader.getBottom());
        // When no child lies under the header's bottom edge, no header is drawn this frame.
        if (childInContact != null) {
            // the next header pushes the current one up as it scrolls in
            if (adapter.isHeader(parent.getChildAdapterPosition(childInContact))) {
                drawPushedHeader(canvas, currentHeader, childInContact);
            } else {
                drawHeader(canvas, currentHeader);
            }
        }
    }

    public interface StickyHeaderAdapter {

        void bindHeaderView(View headerView, int headerPosition);

        int getHeaderLayoutId(int headerPosition);

        boolean isHeader(int itemPosition);

        String getHeaderText(int headerPosition);

        int getHeaderPosition(int itemPosition);
    }
}
