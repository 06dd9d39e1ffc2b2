// Stand-in for the Melderel checkout SDK's bank-list service (not served): answers a short plain list of banks, as
// the service's JSON would give them. No bank can be paid here: the bank dialog pays nothing, so the checkout stays unpaid.
package melderel.checkOut.EBanking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import melderel.checkOut.EBanking.helper.Bank;
import rx.Observable;

public class BankingRepository {
    private static final String BANKS = "[{\"idx\":\"1\",\"name\":\"Agriculture Bank\"},{\"idx\":\"2\",\"name\":\"City Bank\"},"
            + "{\"idx\":\"3\",\"name\":\"Himalaya Bank\"},{\"idx\":\"4\",\"name\":\"National Bank\"},{\"idx\":\"5\",\"name\":\"Sunrise Bank\"}]";

    public Observable<List<Bank>> getBankList() {
        return Observable.just(new Gson().<List<Bank>>fromJson(BANKS, new TypeToken<List<Bank>>() {
        }.getType()));
    }

    /**
     * Holds no subscription of its own, so there is nothing to release.
     */
    public void unsubscribe() {
    }
}
