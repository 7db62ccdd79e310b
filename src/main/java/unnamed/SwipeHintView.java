/*
 * Controls a container that slides and fades in and out as a hint. show and hide set it directly.
 * onSideTouch either requests a debounced show through an Observable, whose single observer is
 * kept in eventObserver, or hides with an animation. showAnimated and hideAnimated check each
 * other's running animator. A request made while the opposite animation runs is queued in
 * pendingShow or pendingHide and replayed from that animator's end listener. The flags locked,
 * suppressed, canShow and shown gate these paths.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 滑动提示透传层
 */
public class SwipeHintView {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 透传容器视图
    private final FrameLayout container;
    // 是否在展示中
    public boolean shown;
    // 是否抑制显示
    public boolean suppressed;
    // 是否允许显示
    public boolean canShow = true;

    /**
     * Setting up the debounce here gives eventObserver a value before any touch emits.
     */
    public SwipeHintView(FrameLayout container) {
        this.container = container;
        // 初始化防抖逻辑
        setupDebounce();
    }

    /**
     * 隐藏透传层
     */
    public void hide() {
        // Hides at once, with no animation and no change to the pending flags.
        if (container == null) return;
        shown = false;
        container.setVisibility(View.GONE);
    }

    /**
     * 显示透传层，添加指定视图
     *
     * @param view 待展示视图
     */
    public void show(View view) {
        if (container == null) return;
        shown = true;
        // 触发动画
        showAnimated();
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * 处理触摸事件传递
     * @param touchSide 是否命中目标侧
     */
    public void onSideTouch(boolean touchSide) {
        // Touches are ignored unless the hint is shown, the container exists and it is not locked.
        if (!shown) return;
        if (container == null) return;
        if (locked) {
            // 逻辑锁定，不处理
            return;
        }
        if (touchSide) {
            // 命中目标侧，取消抑制
            suppressed = false;
            if (eventObserver != null) {
                // 发射显示事件
                eventObserver.onNext(1);
            }
        } else {
            // 未命中，抑制显示，隐藏提示
            suppressed = true;
            hideAnimated();
        }
    }

    /**
     * 重置透传层
     */
    public void reset() {
        if (container == null) return;
        // Re-arms activate and clears shown without changing visibility.
        canShow = true;
        shown = false;
    }

    /**
     * 激活透传层
     */
    public void activate() {
        // Works once until reset. For example, calling activate twice makes the second call a
        // no-op.
        if (!canShow) return;
        canShow = false;
        shown = true;
    }

    // 防抖 Observer
    private Observer<? super Integer> eventObserver;

    /**
     * 创建事件流
     *
     * @return 事件流
     */
    private Observable<Integer> observeEvents() {
        // This Observable keeps only the latest subscriber. Before setupDebounce subscribes,
        // eventObserver is null and emissions are skipped by the null checks.
        Observable<Integer> integerObservable = new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                // 保存事件 Observer
                eventObserver = observer;
            }
        };
        return integerObservable;
    }

    // 动画时长
    public final long animDuration = 500;
    // 调换方向
    public final boolean reverse = false;
    // 显示动画
    public ObjectAnimator showAnimator;
    // 隐藏动画
    public ObjectAnimator hideAnimator;
    // 显示动画淡入
    public ObjectAnimator showFadeAnimator;
    // 隐藏动画淡出
    public ObjectAnimator hideFadeAnimator;
    // 显示动画集
    public AnimatorSet showSet;
    // 隐藏动画集
    public AnimatorSet hideSet;
    // 显示偏移
    public int lastShowMargin;
    // 隐藏偏移
    public int lastHideMargin;
    // 是否有待显示请求
    private boolean pendingShow = false;
    // 是否有待隐藏请求
    private boolean pendingHide = false;

    /**
     * 动画触发隐藏
     */
    private void hideAnimated() {
        // Nothing happens unless the container is visible. A queued show is dropped first.
        if (container == null || container.getVisibility() != View.VISIBLE) return;
        pendingShow = false; // 取消待显示
        // If the show animation is mid-run, the hide is queued and performed from the show
        // animator's end listener.
        if (this.showAnimator != null && showAnimator.isRunning()) {
            pendingHide = true; // 正在显示中，排队待隐藏
            return;
        }
        // A hide within 600 ms of the last accepted one is dropped. The check also records the
        // time.
        if (isRecentlyTriggered()) return;
        int margin = DensityUtils.dp2px(AppContextProvider.getContext(), 20f);
        // Animators are built on first use or when the 20 dp margin in pixels changes. leftSide is
        // read only at build time.
        if (hideAnimator == null || lastHideMargin != margin) {
            lastHideMargin = margin;
            int floatMargin = DensityUtils.dp2px(AppContextProvider.getContext(), 8f);
            if (leftSide) {
                // Slides by the margin plus 8 dp, negative toward the left, while the fade goes
                // from 1 to 0.
                hideAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -(margin + floatMargin));
            } else {
                hideAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, margin + floatMargin);
            }
            hideAnimator.setDuration(animDuration);
            hideFadeAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            hideFadeAnimator.setDuration(animDuration);
            hideSet = new AnimatorSet();
            hideSet.playTogether(hideAnimator, hideFadeAnimator);
            // The listener is on hideAnimator, not the set. Both animators share the 500 ms
            // duration.
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    // A show queued during the hide is emitted back into the debounced stream, so
                    // it appears after another 1 s quiet period.
                    if (pendingShow) {
                        pendingShow = false;
                        if (eventObserver != null) {
                            eventObserver.onNext(1);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
        playSet(hideSet);
    }


    /**
     * 设置事件防抖
     */
    public void setupDebounce() {
        // Events are debounced by 1000 ms and delivered on the main thread. The subscription is
        // not kept.
        observeEvents().debounce(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Integer integer) {
                showAnimated();
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 上次触发时间
    public long lastTriggerTime;

    public boolean isRecentlyTriggered() {
        final long now = System.currentTimeMillis();
        final long delta = now - lastTriggerTime;
        // Only positive deltas under 600 ms count. A clock set backward gives a negative delta,
        // and that call is accepted.
        if (0 < delta && delta < 600) {
            return true;
        }
        // The time updates only on accepted calls, so rejected calls do not extend the window.
        lastTriggerTime = now;
        return false;
    }

    // 是否展示中
    public boolean isShown() {
        return shown;
    }

    // 是否逻辑锁定
    public boolean locked = false;
    // 是否向左侧移动
    public boolean leftSide = false;

    /**
     * 设置是否向左侧移动
     */
    public void setLeftSide(boolean leftSide) {
        this.leftSide = leftSide;
    }

    /**
     * 动画触发显示
     */
    private void showAnimated() {
        if (locked) return;
        if (container == null) return;
        // pendingHide is cleared before the suppressed check, so even a suppressed show cancels a
        // queued hide.
        pendingHide = false;
        if (suppressed) return;
        // A show during a hide is queued and replayed by the hide listener.
        if (this.hideAnimator != null && hideAnimator.isRunning()) {
            pendingShow = true; // 排队等待展示
            return;
        }
        if (showAnimator != null && showAnimator.isRunning()) return;
        // An already visible container counts as shown, and no animation runs.
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }
        int margin = DensityUtils.dp2px(AppContextProvider.getContext(), 20f);
        if (showAnimator == null || lastShowMargin != margin) {
            lastShowMargin = margin;
            int floatMargin = DensityUtils.dp2px(AppContextProvider.getContext(), 10f);
            showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.dp2px(AppContextProvider.getContext(), 57f), 0);
            if (leftSide) {
                // Starts the margin plus 10 dp off to the side and slides to 0.
                showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), -(floatMargin + margin), 0);
            } else {
                showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), margin + floatMargin, 0);
            }
            // The show runs 800 ms (500 + 300), longer than the 500 ms hide.
            showAnimator.setDuration(animDuration + 300);
            showFadeAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
            showFadeAnimator.setDuration(animDuration + 300);
            showSet = new AnimatorSet();
            showSet.playTogether(showFadeAnimator, showAnimator);
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (container != null) {
                        // 恢复位移
                        container.setTranslationX(0);
                    }
                    if (pendingHide) {
                        pendingHide = false;
                        // A hide requested during the show runs now.
                        hideAnimated();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
        playSet(showSet);
    }


    /**
     * 播放动画集
     *
     * @param animatorSet 动画集
     */
    public void playSet(AnimatorSet animatorSet) {
        if (animatorSet == null) return;
        if (container == null) return;
        // Visibility is forced on before start, for both the show and the hide set.
        container.setVisibility(View.VISIBLE);
        animatorSet.start();
    }
}
