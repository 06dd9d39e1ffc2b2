/*
 * Android fragment that draws the bank list screen and acts as the passive view for
 * BankingPresenter. onCreateView inflates the layout, binds every widget, builds the presenter and
 * starts it. The presenter then drives the screen through the View2 methods and reads user input
 * through the observables returned here. The adapter is created only in showBanks, so bank
 * selections and search filtering depend on the list having been shown first. onDestroy stops the
 * presenter to cancel its subscriptions.
 */
package melderel.checkOut.EBanking;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;

import melderel.R;
import melderel.carbonX.widget.Button;
import melderel.carbonX.widget.FrameLayout;
import melderel.carbonX.widget.ProgressBar;
import melderel.checkOut.EBanking.dialog.BankDetailsDialog;
import melderel.checkOut.EBanking.helper.Bank;
import melderel.checkOut.EBanking.helper.BankListAdapter;
import melderel.checkOut.EBanking.helper.BankingData;
import melderel.utils.EmptyUtil;
import melderel.utils.NetworkUtil;
import melderel.utils.ResourceUtil;
import rx.Observable;

public class BankingFragment extends Fragment implements BankingContract.View2 {
    private FragmentActivity activity;
    private BankingContract.Presenter presenter;
    /**
     * Replaced on every showBanks call; getBankSelections and searchBanks read whichever adapter
     * is current.
     */
    BankListAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout content;
    private ProgressBar progressBar;
    private AppCompatTextView messageView;
    private FrameLayout tryAgainLayout;
    private Button tryAgainButton;
    private AppBarLayout appBar;
    private SearchView searchView;
    private FrameLayout searchLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here cancels the presenter's subscriptions, including the click and search
        // bindings on this fragment's widgets.
        presenter.stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banking, container, false);
        this.activity = getActivity();
        // The presenter's constructor calls setPresenter(this), so the field is also assigned
        // there; this assignment stores the same object.
        presenter = new BankingPresenter(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        content = (LinearLayout) view.findViewById(R.id.llIndented);
        progressBar = (ProgressBar) view.findViewById(R.id.pdLoad);
        messageView = (AppCompatTextView) view.findViewById(R.id.tvMessage);
        tryAgainLayout = (FrameLayout) view.findViewById(R.id.flTryAgain);
        tryAgainButton = (Button) view.findViewById(R.id.btnTryAgain);
        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        searchView = (SearchView) view.findViewById(R.id.svBank);
        searchLayout = (FrameLayout) view.findViewById(R.id.flSearchBank);
        // Must run after all widgets are bound, because start immediately calls setLoading and
        // getTryAgainClicks on this view.
        presenter.start();
        return view;
    }

    @Override
    public void showBanks(List<Bank> bankList) {
        appBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new BankListAdapter(activity, bankList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        GridLayoutManager layoutManager
                = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setPresenter(BankingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showBankDetails(BankingData bankingData) {
        BankDetailsDialog dialog = new BankDetailsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bankingData);
        dialog.setArguments(bundle);
        // The dialog is shown only when getFragmentManager() is not null.
        if (EmptyUtil.isNotNull(getFragmentManager()))
            dialog.show(getFragmentManager(), dialog.getTag());
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the content area and spinner show. Afterwards the spinner becomes
        // INVISIBLE, keeping its layout space, while the content area is removed with GONE.
        content.setVisibility(loading ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Observable<CharSequence> getSearchQueries() {
        return com.jakewharton.rxbinding.support.v7.widget.RxSearchView.queryTextChanges(searchView);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(activity);
    }

    @Override
    public void setSearchVisible(boolean visible) {
        searchLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkError() {
        progressBar.setVisibility(View.INVISIBLE);
        // The retry button stays hidden when there is no network, unlike showError, which shows
        // it.
        tryAgainLayout.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(ResourceUtil.getString(activity, R.string.network_error_body));
    }

    @Override
    public void showError(String errorMessage) {
        progressBar.setVisibility(View.INVISIBLE);
        tryAgainLayout.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(errorMessage);
    }

    @Override
    public Observable<HashMap<String, String>> getBankSelections() {
        // Requires showBanks to have run, since adapter is only created there; the presenter
        // subscribes here right after calling showBanks.
        return adapter.getBankClicks();
    }

    // Filters the list on the UI thread and emits the number of matching banks
    @Override
    public Observable<Integer> searchBanks(final String query) {
        // A PublishSubject does not replay values, so only subscribers attached before the posted
        // runnable runs receive the count; the presenter subscribes as soon as this returns.
        final rx.subjects.PublishSubject<Integer> subject = rx.subjects.PublishSubject.create();
        activity.runOnUiThread(() -> {
            final Integer[] searchResult = {0};
            searchResult[0] = adapter.filter(query);
            subject.onNext(searchResult[0]);

        });
        return subject;
    }

    @Override
    public HashMap<String, Observable<Void>> getTryAgainClicks() {
        // The "try_again" key is the one the presenter looks up, so the two must stay in sync.
        return new HashMap<String, Observable<Void>>() {
            {
                put("try_again", com.jakewharton.rxbinding.view.RxView.clicks(tryAgainButton));
            }
        };
    }

    @Override
    public void showEmptyState(boolean empty) {
        // When empty is true, as when a query matches 0 banks, the grid is hidden and the content
        // area shows. The message text is set to the no-banks string on both paths.
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        content.setVisibility(empty ? View.VISIBLE : View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(ResourceUtil.getString(activity, R.string.no_banks));
    }
}
