/*
 * Defines how the banking screen's presenter and view talk: the presenter only starts and stops,
 * while the view draws banks, loading, errors and the empty state, and hands user input to the
 * presenter as RxJava observables.
 */
package melderel.checkOut.EBanking;

import java.util.HashMap;
import java.util.List;

import melderel.checkOut.EBanking.helper.Bank;
import melderel.checkOut.EBanking.helper.BankingData;
import rx.Observable;

public interface BankingContract {
    interface Presenter {
        void start();

        void stop();
    }

    interface View2 {
        void showBanks(List<Bank> banks);

        void setPresenter(BankingContract.Presenter presenter);

        void showBankDetails(BankingData bankingData);

        void setLoading(boolean loading);

        Observable<CharSequence> getSearchQueries();

        boolean isNetworkAvailable();

        void setSearchVisible(boolean visible);

        void showNetworkError();

        void showError(String errorMessage);

        Observable<HashMap<String, String>> getBankSelections();

        Observable<Integer> searchBanks(String query);

        /**
         * Clicks are returned keyed by name; the presenter looks up the "try_again" key.
         */
        HashMap<String, Observable<Void>> getTryAgainClicks();

        void showEmptyState(boolean empty);
    }
}
