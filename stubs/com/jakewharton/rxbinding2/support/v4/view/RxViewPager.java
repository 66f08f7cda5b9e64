// Stand-in for RxBinding 2's support-v4 RxViewPager (rxbinding-support-v4, served only for the
// pre-AndroidX ViewPager): the same page selections, for the androidx ViewPager.
package com.jakewharton.rxbinding2.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxViewPager {
    private RxViewPager() {
    }

    /**
     * The current page on subscription, then each page that is selected.
     */
    public static InitialValueObservable<Integer> pageSelections(ViewPager viewPager) {
        // Unlike RxBinding, which rejects a null ViewPager at once with a NullPointerException,
        // this stub checks nothing here, so a null ViewPager fails only when the stream is
        // subscribed.
        return new InitialValueObservable<Integer>() {
            @Override
            protected void subscribeListener(Observer<? super Integer> observer) {
                Listener listener = new Listener(viewPager, observer);
                observer.onSubscribe(listener);
                viewPager.addOnPageChangeListener(listener);
            }

            @Override
            protected Integer getInitialValue() {
                return viewPager.getCurrentItem();
            }
        };
    }

    private static final class Listener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {
        private final ViewPager viewPager;
        private final Observer<? super Integer> observer;

        Listener(ViewPager viewPager, Observer<? super Integer> observer) {
            this.viewPager = viewPager;
            this.observer = observer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        protected void onDispose() {
            viewPager.removeOnPageChangeListener(this);
        }
    }
}
