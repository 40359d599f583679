/*
 * Espresso idling resource backed by an atomic counter: callers pair increment() and decrement()
 * around background work, and Espresso sees the app idle while the count is zero.
 */
package com.base.library.utils;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数为 0 时空闲：开始一项后台工作时 increment()，结束时 decrement()
 */
public class SimpleCountingIdlingResource implements IdlingResource {

    private final String resourceName;
    private final AtomicInteger counter = new AtomicInteger(0);
    private volatile ResourceCallback resourceCallback;

    public SimpleCountingIdlingResource(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public String getName() {
        return resourceName;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.resourceCallback = callback;
    }

    public void increment() {
        counter.getAndIncrement();
    }

    public void decrement() {
        // decrementAndGet returns the new count, so only the call that takes it from 1 to 0
        // notifies the registered callback.
        int value = counter.decrementAndGet();
        if (value == 0 && resourceCallback != null) {
            resourceCallback.onTransitionToIdle();
        }
        if (value < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }
}
