/*
 * Loads banks from BankingRepository when the view reports a network and hands them to the view.
 * It also wires the view's try-again clicks, bank selections and debounced search text into view
 * updates. Every RxJava subscription goes into one CompositeSubscription, which stop cancels
 * together with the repository. The view's widgets must be bound before start, since start calls
 * the view at once. Bank selections are wired only after showBanks has built the list.
 */
package melderel.checkOut.EBanking;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import melderel.checkOut.EBanking.helper.Bank;
import melderel.checkOut.EBanking.helper.BankingData;
import melderel.checkOut.api.ApiCall;
import melderel.checkOut.api.Config;
import melderel.utils.EmptyUtil;
import melderel.utils.GuavaUtil;
import melderel.utils.Store;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class BankingPresenter implements BankingContract.Presenter {
    final melderel.checkOut.EBanking.BankingContract.View2 view;

    private BankingRepository repository;
    /**
     * Collects every subscription made in start and its callbacks, so that stop can cancel them
     * all. Once it is unsubscribed, RxJava immediately unsubscribes anything added to it.
     */
    CompositeSubscription subscriptions;
    Config config;

    public BankingPresenter(BankingContract.View2 bankingView) {
        this.view = GuavaUtil.checkNotNull(bankingView);
        // Registers this presenter with the view, so each holds a reference to the other.
        bankingView.setPresenter(this);

        repository = new BankingRepository();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void start() {
        // Config is re-read on every start, including retries. It is later passed into each
        // BankingData and used for error reporting.
        config = Store.getConfig();
        view.setLoading(true);
        final HashMap<String, Observable<Void>> pasClicks = view.getTryAgainClicks();
        // A click on try again reruns start, which repeats the network check and the bank list
        // request.
        subscriptions.add(pasClicks.get("try_again").subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                start();
            }
        }));
        if (view.isNetworkAvailable()) {
            subscriptions.add(
                    repository.getBankList()
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.showError(e.getMessage());
                                    // Besides showing the message, the failure is reported to the
                                    // checkout listener with the FETCH_BANK_LIST call code.
                                    config.getOnCheckOutListener().onError(ApiCall.FETCH_BANK_LIST.getValue(), e.getMessage());
                                }

                                @Override
                                @SuppressWarnings("unchecked")
                                public void onNext(Object o) {
                                    // The repository stream is typed as Object, so each emission
                                    // is cast to a bank list.
                                    handleBanks((List<Bank>) o);
                                }

                                public void handleBanks(final List<Bank> bankList) {
                                    view.setLoading(false);
                                    view.showBanks(bankList);
                                    // Search appears only when there are more than three banks: 4
                                    // banks show it, 3 hide it.
                                    view.setSearchVisible(bankList.size() > 3);
                                    Observable<HashMap<String, String>> bankDialogs
                                            = view.getBankSelections();
                                    subscriptions.add(bankDialogs
                                            .subscribe(new Action1<HashMap<String, String>>() {
                                                @Override
                                                public void call(HashMap<String, String> strings) {
                                                    // The selection map's "idx", "name", "logo" and
                                                    // "icon" entries, plus the current config, build the
                                                    // data shown in the details dialog.
                                                    view.showBankDetails(new BankingData(
                                                            strings.get("idx"),
                                                            strings.get("name"),
                                                            strings.get("logo"),
                                                            strings.get("icon"),
                                                            config));
                                                }
                                            }));
                                    Observable<CharSequence> queries = view.getSearchQueries();
                                    subscriptions.add(queries
                                            .debounce(500, TimeUnit.MILLISECONDS)
                                            .subscribe(new Action1<CharSequence>() {
                                                @Override
                                                public void call(CharSequence s) {
                                                    // s + "" turns the CharSequence into a String. Every
                                                    // query adds another subscription to the composite.
                                                    subscriptions.add(view.searchBanks(s + "")
                                                            .subscribe(new Action1<Integer>() {
                                                                @Override
                                                                public void call(Integer integer) {
                                                                    if (EmptyUtil.isNotNull(integer))
                                                                        view.showEmptyState(integer == 0);
                                                                }
                                                            })
                                                    );
                                                }
                                            })
                                    );
                                }
                            })
            );
        } else
            view.showNetworkError();
    }

    @Override
    public void stop() {
        if (EmptyUtil.isNotNull(subscriptions) && subscriptions.hasSubscriptions() && !subscriptions.isUnsubscribed())
            subscriptions.unsubscribe();
        repository.unsubscribe();
    }
}
