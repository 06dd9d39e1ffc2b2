/*
 * Holds one performance card. The header, value, subvalue and footer texts are set one by one from
 * a report, and setHighlight picks the card's background gradient and icon from the report's type.
 * Both drawables are loaded through the item view's context.
 */
package com.oz.taketest;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class TestReportView extends RecyclerView.ViewHolder {
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.subvalue)
    TextView subvalue;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.backcntn)
    ConstraintLayout backcntn;
    @BindView(R.id.reporticon)
    ImageView reporticon;

    /**
     * A separate public field, set to the same view that the superclass receives, and used to get
     * the context for drawables.
     */
    public View itemView;

    public TestReportView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void setHeader(String header) {
        this.header.setText(header);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }

    public void setBackgroundRes(int res) {
        this.backcntn.setBackground(ContextCompat.getDrawable(itemView.getContext(), res));
    }

    public void setSubvalue(String value) {
        this.subvalue.setText(value);
    }

    public void setIconRes(int res) {
        this.reporticon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), res));
    }

    public void setFooter(String value) {
        this.footer.setText(value);
    }

    /**
     * Matches after lowercasing and trimming, so " Highest " picks the green card. Any other value
     * leaves the background and icon as they were, which on a recycled holder means those of its
     * previous card.
     */
    public void setHighlight(String type) {
        switch (type.toLowerCase().trim()) {
            case "lowest":
                setBackgroundRes(R.drawable.report_gradient_red);
                setIconRes(R.drawable.low);
                break;
            case "highest":
                setBackgroundRes(R.drawable.report_gradient_green);
                setIconRes(R.drawable.high);
                break;
            case "time":
                setBackgroundRes(R.drawable.report_gradient_blue);
                setIconRes(R.drawable.ic_timer_black_24dp);
                break;
            case "total":
                setBackgroundRes(R.drawable.report_gradient_purple);
                setIconRes(R.drawable.ic_done_black_24dp);
                break;
        }
    }
}
