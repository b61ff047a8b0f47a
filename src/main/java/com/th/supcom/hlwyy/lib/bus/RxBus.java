package com.th.supcom.hlwyy.lib.bus;

import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus by tag. Each registration gets its own Subject; it is cancelled with that Subject or with the Consumer it was made with.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    private final Map<String, List<Subscription>> subscriptions = new ConcurrentHashMap<>();

    private static class Subscription {
        final Subject<?> subject;
        final Consumer<?> consumer;
        final Disposable disposable;

        Subscription(Subject<?> subject, Consumer<?> consumer, Disposable disposable) {
            this.subject = subject;
            this.consumer = consumer;
            this.disposable = disposable;
        }
    }

    public static RxBus get() {
        return instance;
    }

    /**
     * Subscribes; events are handled on the posting thread.
     */
    public <T> Subject<RxEvent<T>> register(String tag, Consumer<RxEvent<T>> consumer) {
        return subscribe(tag, consumer, false);
    }

    /**
     * Subscribes; events are handled on the main thread.
     */
    public <T> Subject<RxEvent<T>> registerOnMainThread(String tag, Consumer<RxEvent<T>> consumer) {
        return subscribe(tag, consumer, true);
    }

    private <T> Subject<RxEvent<T>> subscribe(String tag, Consumer<RxEvent<T>> consumer, boolean mainThread) {
        Subject<RxEvent<T>> subject = PublishSubject.<RxEvent<T>>create().toSerialized();
        Disposable disposable = (mainThread ? subject.observeOn(AndroidSchedulers.mainThread()) : subject)
                .subscribe(event -> {
                    try {
                        consumer.accept(event);
                    } catch (Throwable e) {
                        Logger.eTag("RxBus", "事件处理出错[" + tag + "]：" + e.getMessage());
                    }
                }, e -> Logger.eTag("RxBus", "事件处理出错[" + tag + "]：" + e.getMessage()));
        subscriptions.computeIfAbsent(tag, k -> new CopyOnWriteArrayList<>()).add(new Subscription(subject, consumer, disposable));
        return subject;
    }

    /**
     * Cancels the registration that returned subject.
     */
    public <T> void unregister(String tag, Subject<RxEvent<T>> subject) {
        remove(tag, subject);
    }

    /**
     * Cancels the registrations made with consumer.
     */
    public <T> void unregister(String tag, Consumer<RxEvent<T>> consumer) {
        remove(tag, consumer);
    }

    private void remove(String tag, Object subjectOrConsumer) {
        List<Subscription> list = subscriptions.get(tag);
        if (list == null || subjectOrConsumer == null) {
            return;
        }
        for (Subscription subscription : new ArrayList<>(list)) {
            if (subscription.subject == subjectOrConsumer || subscription.consumer == subjectOrConsumer) {
                subscription.disposable.dispose();
                list.remove(subscription);
            }
        }
    }

    public void post(String tag) {
        post(tag, null);
    }

    /**
     * Posts an event with data to every subscriber of tag.
     */
    @SuppressWarnings("unchecked")
    public void post(String tag, Object data) {
        List<Subscription> list = subscriptions.get(tag);
        if (list == null) {
            return;
        }
        for (Subscription subscription : list) {
            ((Subject<RxEvent<Object>>) subscription.subject).onNext(new RxEvent<>(tag, data));
        }
    }
}
