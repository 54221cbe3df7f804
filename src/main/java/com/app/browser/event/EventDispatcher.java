package com.app.browser.event;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {
    public static void sendEvent(Object event) {
        // Posted on the default bus; subscribers on any other bus never see it.
        EventBus.getDefault().post(event);
    }
}
