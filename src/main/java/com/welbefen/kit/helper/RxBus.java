/*
 * Process-wide event bus built on RxJava: each register call creates a new PublishSubject stored
 * in a per-tag list, and post delivers a value to every subject under its tag. Tags are arbitrary
 * keys, and the class overloads use the class's full name, so an object posted without a tag
 * reaches only subscribers registered for its exact runtime class. Registration and unregistration
 * are synchronized; post is not and relies on the concurrent map and copy-on-write lists.
 */
package com.welbefen.kit.helper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description : RxJava
 * |- RxBus.get().post(Object); //发送事件
 * |- RxBus.get().register(Class<T> tClass).subscribe(Action); //订阅事件
 * |- RxBus.get().unregister(Class<T> tClass, Observable obsi); //取消订阅
 */
public final class RxBus {
    /**
     * Maps each tag to its live subjects; a tag's entry is removed once its list becomes empty.
     */
    private final ConcurrentHashMap<Object, List<Subject>> mSubjectBus;

    private RxBus() {
        mSubjectBus = new ConcurrentHashMap<>();
    }

    public static RxBus get() {
        return SingletonHolder.RX_BUS;
    }

    /**
     * Keyed by the class name, which matches the key post(Object) derives from a posted object's
     * exact runtime class.
     */
    public <T> Observable<T> register(Class<T> tClass) {
        return register(tClass.getName());
    }


    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject> subjects = mSubjectBus.get(tag);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            mSubjectBus.put(tag, subjects);

        }

        // Each caller gets its own subject, so several subscribers can share a tag; a
        // PublishSubject does not replay, so only values posted after subscription arrive.
        PublishSubject<T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    public <T> void unregister(Class<T> tClass, Observable observable) {
        unregister(tClass.getName(), observable);
    }

    public synchronized void unregister(Object tag, Observable observable) {
        final List<Subject> subjects = mSubjectBus.get(tag);
        if (subjects != null) {
            // Removal uses equals, so the argument must be the very Observable returned by
            // register, not a chain derived from it.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                mSubjectBus.remove(tag);
            }
        }
    }

    public void post(Object obj) {
        // A null object throws here, since its class is needed to form the tag.
        post(obj.getClass().getName(), obj);
    }

    public void post(Object tag, Object obj) {
        final List<Subject> subjects = mSubjectBus.get(tag);
        if (subjects != null && !subjects.isEmpty()) {
            // Iterates a copy-on-write snapshot, so concurrent register or unregister calls cannot
            // disturb delivery; onNext runs synchronously on the posting thread, and RxJava 2
            // rejects a null value.
            for (final Subject subject : subjects) {
                subject.onNext(obj);
            }
        }
    }

    /**
     * Holder class makes the single instance lazily, on the first call to get().
     */
    private static final class SingletonHolder {
        static final RxBus RX_BUS = new RxBus();
    }


}
