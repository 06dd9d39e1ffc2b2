/*
 * Robolectric test for BankingFragment hosted in a bare FragmentActivity. A Config with a
 * recording listener is put into Store first. The test then checks that the search box narrows the
 * bank list and shows a message when no bank matches, and that an empty query restores all five.
 * Tapping a bank opens that bank's dialog without reporting any outcome.
 */
package melderel.checkOut.EBanking;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.oz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import melderel.R;
import melderel.checkOut.api.Config;
import melderel.checkOut.api.OnCheckOutListener;
import melderel.utils.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankingFragmentTest {

    /** A bare screen that hosts the bank picker, as the checkout SDK does. */
    public static class Host extends FragmentActivity {
    }

    @Test
    public void banksShowNarrowWithASearchAndATapOpensTheBank() throws Exception {
        final List<String> outcomes = new ArrayList<>();
        // The config is stored before the fragment is added. Its listener records every success or
        // error, so the test can check at the end that none fired.
        Store.setConfig(new Config("key", "GOLD90", "Gold", new HashMap<String, Object>(), 150000, new OnCheckOutListener() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                outcomes.add("paid");
            }

            @Override
            public void onError(String action, String message) {
                outcomes.add(action + ": " + message);
            }
        }));
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BankingFragment()).commitNow();
        final View root = host.getWindow().getDecorView();
        final RecyclerView list = root.findViewById(R.id.rvList);
        SearchView search = root.findViewById(R.id.svBank);

        assertTrue(TestSupport.shows(root, "Agriculture Bank"));
        // Five banks in the unfiltered list are the baseline for the empty-query check later.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.flSearchBank).getVisibility());

        // Passing false sets the text without submitting, so the list filters as it does while the
        // user types.
        search.setQuery("city", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.shows(root, "City Bank"));
        assertFalse(TestSupport.shows(root, "Sunrise Bank"));

        search.setQuery("savings", false);
        // When no bank matches, the list is hidden with GONE and tvMessage explains why.
        TestSupport.idleUntil(() -> list.getVisibility() == View.GONE);
        assertEquals("No banks found", ((TextView) root.findViewById(R.id.tvMessage)).getText().toString());

        search.setQuery("", false);
        TestSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 5);
        // The result is ignored; the call comes before child views are read by index.
        TestSupport.shows(root, "Himalaya Bank");
        // With all five rows laid out, child 2 is the third bank, the one the dialog is expected
        // to name.
        TestSupport.tap(list.getChildAt(2));
        Dialog bank = ShadowDialog.getLatestDialog();
        assertTrue(bank.isShowing());
        assertTrue(TestSupport.shows(bank.getWindow().getDecorView(), "Himalaya Bank"));
        assertTrue(outcomes.isEmpty()); // choosing a bank pays nothing
    }
}
