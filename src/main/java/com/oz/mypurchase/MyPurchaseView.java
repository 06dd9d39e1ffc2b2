package com.oz.mypurchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Row holder for one purchase. It binds its own views in the constructor.
 */
public class MyPurchaseView extends RecyclerView.ViewHolder {
    View rowView;

    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.via)
    TextView via;

    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.date)
    TextView mdate;
    @BindView(R.id.year)
    TextView year;

    public MyPurchaseView(View itemView) {
        super(itemView);
        rowView = itemView;
        ButterKnife.bind(this, this.rowView);
    }

    public void setPrice(String price_text) {
        price.setText(price_text);
    }

    public void setVia(String via_text) {
        // The source is prefixed, so "X" shows as "Purchased via X". A null source shows
        // "Purchased via null".
        via.setText("Purchased via " + via_text);
    }

    public void setTitle(String title_text) {
        title.setText(title_text);
    }

    /**
     * Input must be two-digit day, short month name, comma, four-digit year, as in "dd MMM, yyyy".
     * Input month names are read in English; the shown month name uses the default locale. If parsing fails, all three fields keep their previous
     * text.
     */
    public void setDate(String datevalue) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        SimpleDateFormat monthFormatISO = new SimpleDateFormat("dd");
        SimpleDateFormat inputFormatMonth = new SimpleDateFormat("MMM");
        SimpleDateFormat inputFormatYear = new SimpleDateFormat("yyyy");
        try {
            Date date = inputFormat.parse(datevalue);

            month.setText(inputFormatMonth.format(date));
            year.setText(inputFormatYear.format(date));
            mdate.setText(monthFormatISO.format(date));


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
