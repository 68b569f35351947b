/*
 * Base for the app's event-driven fragments: subclasses supply a layout and an initViews hook, and
 * initBaseView sets up manager before calling that hook. A fragment that calls setMessageListener
 * joins the default EventBus and forwards each MessageEvent to its listener on the main thread.
 * postMessageEvent broadcasts an int-typed event to every registered subscriber, the sender
 * included. The static click throttle is shared by every subclass and listener in the process.
 */
package ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import g.b.n_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseEventFragment，扩展 BFYBaseFragment，提供事件处理和快速点击检测功能。
 */
public abstract class BaseEventFragment extends BFYBaseFragment {

    public n_2 manager;

    public interface ClickListener {
        void onClick(View view);
    }

    public interface MessageListener {
        void handleMessage(MessageEvent event);
    }

    public MessageListener messageListener;
    public static long lastClickTime;

    // 快速点击检测
    public static synchronized boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // 设置消息监听器
    public void setMessageListener(MessageListener messageListener) {
        // Registration happens only here, so only fragments that set a listener receive events,
        // and onDestroyView checks registration before it unregisters.
        EventBus.getDefault().register(this);
        this.messageListener = messageListener;
    }

    // 子类实现的抽象方法
    @LayoutRes
    public abstract int getLayoutRes();
    public abstract void initViews(Bundle bundle);

    // 批量设置点击监听器
    public void bindClickListeners(@IdRes int[] viewIds, ClickListener listener) {
        for (int id : viewIds) {
            // Views are looked up through the host activity, so each id must be present in the
            // activity's attached hierarchy, or findViewById returns null.
            requireActivity().findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    // 从 BFYBaseFragment 继承的方法
    @Override
    public int getBaseLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        manager = n_2.m();
        // manager is assigned first so that initViews can use it.
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 消息事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        messageListener.handleMessage(event);
    }

    // 发布消息事件
    public void postMessageEvent(int type) {
        EventBus.getDefault().post(new MessageEvent(type));
    }
}
