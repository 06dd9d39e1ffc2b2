/*
 * Opens the advertise page from the home drawer of a logged-in seeded user and checks two of its
 * texts; with no setUp here, TestSupport.home starts or resets the server itself.
 */
package com.oz.adwithus;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdwithusActivityTest {

    @Test
    public void drawerOpensTheAdvertisePageNamingTheApp() throws Exception {
        HomeActivity home = TestSupport.home("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_ad_app));
        AdwithusActivity page = TestSupport.next(home);

        // Each shows call lays out the page's whole decor view again before searching it.
        assertTrue(TestSupport.shows(page.getWindow().getDecorView(), "Advertise With Us"));
        assertTrue(TestSupport.shows(page.getWindow().getDecorView(), "Mentor App"));
    }
}
