package com.th.supcom.hlwyy.lib.bus;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * RxBus : 基于RxJava的发布订阅模式实现的消息总线
 */
public class RxBus {
    /**
     * Lazily created with double-checked locking in get(). The public constructor still allows
     * separate buses with their own caches.
     */
    private static RxBus sInstance;

    /**
     * Per event name: any number of subscribers here, at most one in uniqueSubjectCache.
     */
    private final ConcurrentHashMap<String, List<SubjectWrapper>> subjectCache;
    private final ConcurrentHashMap<String, SubjectWrapper> uniqueSubjectCache;

    public static RxBus get() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public RxBus() {
        subjectCache = new ConcurrentHashMap<>();
        uniqueSubjectCache = new ConcurrentHashMap<>();
    }

    /**
     * 注册事件订阅者
     *
     * @param EVENT_NAME 事件名
     * @param consumer   事件处理者
     * @param <T>        the type parameter
     * @return Subject <t>
     */
    public <T> Subject<RxEvent<T>> register(String EVENT_NAME, Consumer<RxEvent<T>> consumer) {
        return register(EVENT_NAME, consumer, false);
    }

    /**
     * Register unique subject.
     *
     * @param EVENT_NAME the event name
     * @param consumer   the consumer
     * @param <T>        the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> registerUnique(String EVENT_NAME, Consumer<RxEvent<T>> consumer) {
        return registerUnique(EVENT_NAME, consumer, false);
    }

    /**
     * 注册事件订阅者
     *
     * @param EVENT_NAME 事件名
     * @param consumer   事件处理者
     * @param oneTime    是否是一次性事件
     * @param <T>        the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> register(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime) {
        return register(EVENT_NAME, consumer, oneTime, false);
    }

    private <T> Subject<RxEvent<T>> register(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime, boolean onMainThread) {
        List<SubjectWrapper> subjectList = subjectCache.get(EVENT_NAME);
        if (subjectList == null) {
            subjectList = Collections.synchronizedList(new ArrayList<>());
            // The list is created on the first register for a name and dropped again when it
            // becomes empty.
            List<SubjectWrapper> existing = subjectCache.putIfAbsent(EVENT_NAME, subjectList);
            if (existing != null) {
                subjectList = existing;
            }
        }
        // Each registration gets its own serialized PublishSubject, so concurrent onNext calls
        // reach the consumer one at a time. Events posted before registering are never replayed.
        Subject<RxEvent<T>> subject = PublishSubject.<RxEvent<T>>create().toSerialized();
        (onMainThread ? subject.observeOn(AndroidSchedulers.mainThread()) : subject).subscribe(consumer);
        subjectList.add(new SubjectWrapper(consumer, subject, oneTime));
        // Keep this subject to unregister later by subject identity.
        return subject;
    }

    /**
     * Register unique subject.（唯一订阅者订阅，后面注册的会覆盖前面的）
     *
     * @param EVENT_NAME the event name
     * @param consumer   the consumer
     * @param oneTime    the one time
     * @param <T>        the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> registerUnique(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime) {
        return registerUnique(EVENT_NAME, consumer, oneTime, false);
    }

    private <T> Subject<RxEvent<T>> registerUnique(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime, boolean onMainThread) {
        // The previous unique subscriber just stops receiving posts. Its subject is not completed.
        SubjectWrapper subjectWrapper = uniqueSubjectCache.remove(EVENT_NAME);
        if (subjectWrapper != null) {
            Logger.dTag("HLWYY-RX-BUS", "移除Unique监听者【" + EVENT_NAME + "】");
        }
        Subject<RxEvent<T>> subject = PublishSubject.<RxEvent<T>>create().toSerialized();
        (onMainThread ? subject.observeOn(AndroidSchedulers.mainThread()) : subject).subscribe(consumer);
        uniqueSubjectCache.put(EVENT_NAME, new SubjectWrapper(consumer, subject, oneTime));
        Logger.dTag("HLWYY-RX-BUS", "新增Unique监听者【" + EVENT_NAME + "】");
        return subject;
    }


    /**
     * 注册事件订阅者
     *
     * @param EVENT_NAME   事件名
     * @param consumer     事件处理者
     * @param oneTime      是否是一次性事件
     * @param <T>          the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> registerOnMainThread(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime) {
        Subject<RxEvent<T>> subject = register(EVENT_NAME, consumer, oneTime, true);
        return subject;
    }

    /**
     * 注册事件订阅者
     *
     * @param EVENT_NAME 事件名
     * @param consumer   事件处理者
     * @param <T>        the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> registerOnMainThread(String EVENT_NAME, Consumer<RxEvent<T>> consumer) {
        return registerOnMainThread(EVENT_NAME, consumer, false);
    }

    /**
     * Register unique on main thread subject.
     *
     * @param EVENT_NAME the event name
     * @param consumer   the consumer
     * @param oneTime    是否是一次性事件
     * @param <T>        the type parameter
     * @return the subject
     */
    public <T> Subject<RxEvent<T>> registerUniqueOnMainThread(String EVENT_NAME, Consumer<RxEvent<T>> consumer, boolean oneTime) {
        Subject<RxEvent<T>> subject = registerUnique(EVENT_NAME, consumer, oneTime, true);
        return subject;
    }


    public <T> Subject<RxEvent<T>> registerUniqueOnMainThread(String EVENT_NAME, Consumer<RxEvent<T>> consumer) {
        return registerUniqueOnMainThread(EVENT_NAME, consumer, false);
    }

    /**
     * 移除事件订阅者
     *
     * @param EVENT_NAME the event name
     * @param subject    the subject
     */
    public void unregister(String EVENT_NAME, Subject subject) {
        // A wrapper holding only the subject; equals then matches by subject identity.
        doUnregister(EVENT_NAME, new SubjectWrapper(subject));
    }

    /**
     * Unregister.
     *
     * @param EVENT_NAME the event name
     * @param consumer   the consumer
     */
    public void unregister(String EVENT_NAME, Consumer consumer) {
        // Matches by consumer identity instead of by subject.
        doUnregister(EVENT_NAME, new SubjectWrapper(consumer));
    }

    /**
     * Do unregister.
     *
     * @param EVENT_NAME     the event name
     * @param subjectWrapper the subject wrapper
     */
    private void doUnregister(String EVENT_NAME, SubjectWrapper subjectWrapper) {
        List<SubjectWrapper> subjectList = subjectCache.get(EVENT_NAME);
        if (subjectList != null) {
            Logger.dTag("HLWYY-RX-BUS", String.format("准备移除监听【%s】，此时一共有%s个监听器", EVENT_NAME, subjectList.size()));
            // List.remove drops only the first match. A consumer registered twice needs two calls.
            boolean result = subjectList.remove(subjectWrapper);
            Logger.dTag("HLWYY-RX-BUS", "移除监听结果：" + result + "， 此时还有" + subjectList.size() + "个监听器");
            if (subjectList.isEmpty()) {
                subjectCache.remove(EVENT_NAME);
            }
        }
        // One call can remove both a normal and a unique registration under the same name.
        if (subjectWrapper.equals(uniqueSubjectCache.get(EVENT_NAME))) {
            Logger.dTag("HLWYY-RX-BUS", "移除Unique监听器【" + EVENT_NAME + "】");
            uniqueSubjectCache.remove(EVENT_NAME);
        }
    }

    /**
     * 移除指定事件的所有监听器，并清空全部Unique监听器
     *
     * @param EVENT_NAME 事件名
     */
    public void unregisterAll(String EVENT_NAME) {
        List<SubjectWrapper> subjectList = subjectCache.get(EVENT_NAME);
        if (subjectList != null) {
            subjectCache.remove(EVENT_NAME);
        }

        uniqueSubjectCache.clear();
    }

    /**
     * 发送事件
     *
     * @param EVENT_NAME 事件名
     * @param eventData  事件数据
     */
    public void post(String EVENT_NAME, Object eventData) {
        List<SubjectWrapper> subjectList = subjectCache.get(EVENT_NAME);
        doPost(EVENT_NAME, subjectList, new RxEvent(EVENT_NAME, eventData));
    }

    public void postDelayed(String EVENT_NAME, Object eventData, int delayInSeconds) {
        // The list and the unique subscriber are looked up when the delayed post runs, so
        // subscribers registered during the delay receive the event.
        CommonUtils.runInUIThreadDelayed(() -> post(EVENT_NAME, eventData), delayInSeconds, TimeUnit.SECONDS);
    }

    /**
     * 发送无数据事件
     *
     * @param EVENT_NAME 事件名
     */
    public void post(String EVENT_NAME) {
        post(EVENT_NAME, null);
    }

    /**
     * 发送RxEvent事件
     *
     * @param rxEvent rxevent
     */
    public void post(RxEvent rxEvent) {
        List<SubjectWrapper> subjects = subjectCache.get(rxEvent.EVENT_NAME);
        doPost(rxEvent.EVENT_NAME, subjects, rxEvent);
    }

    /**
     * Do post.
     *
     * @param subjects the subjects
     * @param event    the event
     */
    private void doPost(String EVENT_NAME, List<SubjectWrapper> subjects, RxEvent event) {
        if (subjects != null && !subjects.isEmpty()) {
            // A one-time listener is removed through the iterator before delivery, so it still
            // gets this event and no later ones.
            List<SubjectWrapper> targets = new ArrayList<>();
            synchronized (subjects) {
                for (Iterator<SubjectWrapper> it = subjects.iterator(); it.hasNext(); ) {
                    SubjectWrapper subjectWrapper = it.next();
                    if (subjectWrapper.once) {
                        it.remove();
                        Logger.dTag("HLWYY-RX-BUS", "移除一次性监听器：" + subjectWrapper + "， 此时还有" + subjects.size() + "个监听器");
                    }
                    targets.add(subjectWrapper);
                }
            }
            for (SubjectWrapper target : targets) {
                target.subject.onNext(event);
            }
        }
        // The unique subscriber receives the event after all normal subscribers. A one-time unique
        // subscriber is removed only after it has been delivered to.
        SubjectWrapper subjectWrapper = uniqueSubjectCache.get(EVENT_NAME);
        if (subjectWrapper != null) {
            subjectWrapper.subject.onNext(event);
            if (subjectWrapper.once) {
                Logger.dTag("HLWYY-RX-BUS", "移除一次性Unique监听器：" + EVENT_NAME);
                uniqueSubjectCache.remove(EVENT_NAME);
            }
        }
    }

    /**
     * Equality holds when either the subject or the consumer is the same object, so a wrapper with
     * only one of them set matches a full registration.
     */
    private class SubjectWrapper {
        Consumer consumer;
        Subject subject;
        boolean once = false;

        SubjectWrapper(Consumer consumer, Subject subject) {
            this(consumer, subject, false);
        }

        SubjectWrapper(Consumer consumer, Subject subject, boolean once) {
            this.consumer = consumer;
            this.subject = subject;
            this.once = once;
        }

        SubjectWrapper(Consumer consumer) {
            this.consumer = consumer;
        }

        SubjectWrapper(Subject subject) {
            this.subject = subject;
        }

        @Override
        public boolean equals(Object obj) {
            // A non-wrapper argument falls back to identity equality.
            if (!(obj instanceof SubjectWrapper))
                return super.equals(obj);
            SubjectWrapper temp = (SubjectWrapper) obj;
            return temp.subject == subject || temp.consumer == consumer;
        }
    }
}
