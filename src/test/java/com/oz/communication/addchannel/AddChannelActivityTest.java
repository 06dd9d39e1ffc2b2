/*
 * Walks from the home screen through the channel list into the join-by-code screen and tries three
 * codes in turn. A code that fails a local check is refused at once, a well-formed but unknown
 * code is refused only after a server reply, and a known code joins the private channel, closes
 * the screen and hands a result back to the list.
 */
package com.oz.communication.addchannel;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.oz.TestSupport;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddChannelActivityTest {

    @Test
    public void joinsAPrivateGroupByItsCodeAfterRefusingBadCodes() throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_communication));
        Activity channels = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(channels.getWindow().getDecorView(), "Maths Doubts"));
        TestSupport.tap(channels.findViewById(R.id.communication));
        AddChannelActivity add = TestSupport.next(channels);

        add.et_code.setText("KT");
        TestSupport.tap(add.join);
        // No wait comes before this assertion, so this message must appear synchronously and the
        // code is rejected before any request goes out.
        assertEquals("Invalide Group Code.", TestSupport.messageShown());
        add.et_code.setText("KTM-CIRCLX");
        TestSupport.tap(add.join);
        // This message differs from the one above and needs a wait, because it comes from the
        // server's answer.
        TestSupport.idleUntil(() -> "Invalid group code".equals(TestSupport.messageShown()));

        add.et_code.setText("KTM-CIRCLE");
        TestSupport.tap(add.join);
        TestSupport.idleUntil(add::isFinishing);
        JsonElement joined = null;
        for (JsonElement f : TestSupport.server().table("follows"))
            if (f.getAsJsonObject().get("user").getAsInt() == 1 && f.getAsJsonObject().get("channel").getAsInt() == 3) joined = f;
        // The new follows row is removed once found, so the server table goes back to the rows it
        // held before the join.
        TestSupport.server().table("follows").remove(joined);
        // The runner does not route results back on its own, so the join screen's result is handed
        // to the list here; the list must then show the joined channel.
        shadowOf(channels).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertTrue(TestSupport.shows(channels.getWindow().getDecorView(), "Kathmandu Study Circle"));
    }
}
