package melderel.checkOut.EBanking;

import java.io.IOException;
import java.util.List;

import melderel.checkOut.EBanking.helper.Bank;
import rx.Observable;

/**
 * Source of the bank list. Stand-in for the checkout SDK's service, which cannot be reached
 * here: the list fails, so the screen shows the error and the checkout stays unpaid.
 */
public class BankingRepository {

    public Observable<List<Bank>> getBankList() {
        return Observable.error(new IOException("Bank list service not reachable"));
    }

    /**
     * Holds no subscription of its own, so there is nothing to release.
     */
    public void unsubscribe() {
    }
}
