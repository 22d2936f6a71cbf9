package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelix.dfxz.R;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MainFragmentParams;
import unnamed.MainStickyEvent;
import unnamed.StickyStateEvent;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // MainService.showHome(): the main business service puts the home fragment in place
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainStickyEvent(MainStickyEvent event) {
        IMainBusinessService service = (IMainBusinessService) ARouter.getInstance()
                .build(ComponentManager.MAIN_BUSINESS_SERVICE).navigation();
        service.openMainFragment(this, new MainFragmentParams(), fragment -> getSupportFragmentManager()
                .beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss());
    }

    // AppSubscriberIndex names this sticky subscription (AdRewardManager's reward state); the tree says no more of it
    // than that: the state is taken off the bus, as PermissionTipActivity takes its sticky event
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyStateEvent(StickyStateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
