/*
 * Keeps two lists: banks, the full list as passed in, and shown, the rows on screen, which starts
 * as a copy and is rebuilt by filter. Positions, counts and bindings all read shown, so filter
 * notifies the whole list after rebuilding it. Taps go into a PublishSubject exposed by
 * getBankClicks, so only subscribers present at the moment of a tap receive it.
 */
package melderel.checkOut.EBanking.helper;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Bank grid. A tap emits the bank as a map with the keys "idx", "name", "logo" and "icon";
 * filter shows only the banks whose name contains the query.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankView> {

    private final FragmentActivity activity;
    private final List<Bank> banks;
    private final List<Bank> shown;
    private final PublishSubject<HashMap<String, String>> bankClicks = PublishSubject.create();

    public BankListAdapter(FragmentActivity activity, List<Bank> banks) {
        this.activity = activity;
        // Kept by reference; filter reads it afresh each time, so later changes to the passed list
        // appear only after the next filter call.
        this.banks = banks;
        this.shown = new ArrayList<>(banks);
    }

    public Observable<HashMap<String, String>> getBankClicks() {
        return bankClicks;
    }

    /**
     * Matching ignores case; an empty query shows every bank. Returns the number shown.
     */
    public Integer filter(String query) {
        shown.clear();
        for (Bank bank : banks) {
            // A bank with a null name never matches, even for the empty query, and a null query
            // throws; e.g. "sam" matches "Sample Bank".
            if (bank.getName() != null && bank.getName().toLowerCase().contains(query.toLowerCase()))
                shown.add(bank);
        }
        notifyDataSetChanged();
        return shown.size();
    }

    @Override
    public BankView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankView(new TextView(activity));
    }

    @Override
    public void onBindViewHolder(BankView holder, int position) {
        final Bank bank = shown.get(position);
        ((TextView) holder.itemView).setText(bank.getName());
        // Set again on every bind, so a recycled row emits the bank now at its position, not the
        // one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> selection = new HashMap<>();
                selection.put("idx", bank.getIdx());
                selection.put("name", bank.getName());
                selection.put("logo", bank.getLogo());
                selection.put("icon", bank.getIcon());
                bankClicks.onNext(selection);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class BankView extends RecyclerView.ViewHolder {
        BankView(View itemView) {
            super(itemView);
        }
    }
}
