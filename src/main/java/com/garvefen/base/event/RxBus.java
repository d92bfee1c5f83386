package com.garvefen.base.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

/**
 * RxBus
 */
public final class RxBus {

    /**
     * Single shared instance; the private constructor keeps every caller on the same bus. The
     * members are static so Kotlin can call them as RxBus.post(..).
     */
    public static final RxBus INSTANCE = new RxBus();

    private RxBus() {
    }

    private static final Subject<Object> bus;

    static {
        // Serialized so that posts from several threads reach subscribers one at a time, which a
        // bare PublishSubject does not guarantee.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(subject, "create<Any>().toSerialized()");
        bus = subject;
    }

    public static Observable<?> toObservable() {
        return bus;
    }

    /**
     * Only events that are instances of clazz pass. Nothing is replayed: subscribers see only
     * events posted after they subscribe.
     */
    public static <T> Observable<T> toObservable(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Observable<T> ofType = bus.ofType(clazz);
        Intrinsics.checkNotNullExpressionValue(ofType, "bus.ofType(clazz)");
        return ofType;
    }

    public static boolean hasObservers() {
        return bus.hasObservers();
    }

    public static void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        bus.onNext(event);
    }
}
