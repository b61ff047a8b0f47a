/*
 * Tests RxBus on one tag. It covers delivery to a main-thread subscriber and to a posting-thread
 * subscriber, removal both by consumer and by the subject register returned, and a subscriber that
 * keeps receiving after its handler throws.
 */
package com.th.supcom.hlwyy.lib.bus;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

/** The bus the screens listen on: events reach the tag's subscribers, and an unregistered one gets no more. */
public class RxBusTest extends AppTestBase {

    @Test
    public void eventsReachTheTagsSubscribersUntilEachIsUnregistered() {
        String tag = MessageBizType.PATIENT_CHECK_IN.name();
        List<String> got = new ArrayList<>();
        // Records whether the handler ran on the main looper, to show that registerOnMainThread
        // delivers there.
        Consumer<RxEvent<String>> screen = e -> got.add("screen:" + e.EVENT_NAME + ":" + e.getData()
                + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : ""));
        Consumer<RxEvent<String>> list = e -> got.add("list:" + e.getData());
        RxBus.get().registerOnMainThread(tag, screen);
        Subject<RxEvent<String>> listSubject = RxBus.get().register(tag, list);

        RxBus.get().post(tag, "30011");
        RxBus.get().post("OTHER", "x");
        // The main-thread subscriber runs only once the looper is idled, which is why list comes
        // first in the expected order. The OTHER post reaches neither subscriber.
        ShadowLooper.idleMainLooper();
        assertEquals("[list:30011, screen:PATIENT_CHECK_IN:30011@main]", got.toString());

        // Only list is left after this, so 30012 reaches list alone.
        RxBus.get().unregister(tag, screen); // as a screen does in onDestroy, by its consumer
        RxBus.get().post(tag, "30012");
        ShadowLooper.idleMainLooper();
        // Removing by the subject stops list as well, so 30013 reaches nobody.
        RxBus.get().unregister(tag, listSubject); // by the subject register returned
        RxBus.get().post(tag, "30013");
        ShadowLooper.idleMainLooper();
        assertEquals("[list:30011, screen:PATIENT_CHECK_IN:30011@main, list:30012]", got.toString());
    }

    @Test
    public void aHandlerThatFailsOnOneEventStillGetsTheNext() {
        String tag = MessageBizType.PATIENT_CHECK_IN.name();
        List<String> got = new ArrayList<>();
        // Plain register runs the handler on the posting thread, so no looper idling is needed
        // before the assertion.
        RxBus.get().register(tag, (Consumer<RxEvent<String>>) e -> {
            got.add(e.getData());
            if (got.size() == 1) {
                throw new IllegalStateException("bad payload");
            }
        });
        RxBus.get().post(tag, "30011");
        RxBus.get().post(tag, "30012");
        // The throw on 30011 did not end the subscription, since 30012 still arrived.
        assertEquals("[30011, 30012]", got.toString());
    }
}
