// Stand-in for the Melderel checkout SDK's bank-list service (not served): the list fails, so the checkout stays unpaid.
package melderel.checkOut.EBanking;

import java.io.IOException;
import java.util.List;

import melderel.checkOut.EBanking.helper.Bank;
import rx.Observable;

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
