/*
 * Lists a question's options in the report. Options marked correct get the correct-row layout and
 * all others get the wrong-row layout. Only correct rows show the question's reason, and only when
 * the reason is longer than three characters.
 */
package com.oz.onlinequiz.score.report;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.ioe.R;

import java.util.List;

public class ReportAdapter extends BaseAdapter<OnlineQuizOption>{
    final public int CORRECT_TYPE = 1;
    final public int WRONG_TYPE = 2;
    int position;
    String reason = "";

    public ReportAdapter(Activity activity, List<OnlineQuizOption> reprts,int nposition,String reason){
        this.activity = activity;
        this.items = reprts;
        this.position = nposition;
        this.reason = reason;
        }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int l) {
        super.onBindViewHolder(hd, l);
        if( hd instanceof CorrectView){
            CorrectView holder = (CorrectView) hd;
            try{
                holder.setCorrectText(items.get(l).getOption());
                // A reason of "abc" keeps the block hidden, while "abcd" shows it. hideReason also
                // clears a reason block that a reused holder showed for an earlier row.
                if(reason.length()>3){
                    holder.showReason(reason);
                }else{
                    holder.hideReason();
                }
            }catch(Exception ex){}
        }else{
            if(hd instanceof WrongView){
                WrongView holder = (WrongView) hd;
                try{
                    holder.setWrongText(items.get(l).getOption());
                }catch(Exception ex){}
            }
        }

    }

    @Override
    public int getItemViewType(int index) {
        // getIsCorrect is compared case-insensitively with "y": "Y" or "y" gives CORRECT_TYPE, and
        // any other value gives WRONG_TYPE.
        return items.get(index).getIsCorrect().toLowerCase().equals("y") ? CORRECT_TYPE : WRONG_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        View view;
        // The view type returned by getItemViewType decides which layout is inflated and which
        // holder class wraps it.
        switch (i) {
            case CORRECT_TYPE:
                view = LayoutInflater.from(vg.getContext()).inflate(R.layout.row_report_correct, vg, false);
                return new CorrectView(view);
            case WRONG_TYPE:
                view = LayoutInflater.from(vg.getContext()).inflate(R.layout.row_report_wrong, vg, false);
                return new WrongView(view);
            default:
                return null;
        }

    }
}
